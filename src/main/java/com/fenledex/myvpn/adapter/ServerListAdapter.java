/*
 * Binds a list of Server objects to rows for a list view. Each row shows the server's name and
 * country flag, a status view marking the selected server and a container shown only for premium
 * servers. Selection is held in selectedIndex and compared against server ids, so callers update
 * it through setSelectedIndex and then refresh the list themselves.
 */
package com.fenledex.myvpn.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenledex.myvpn.model.Server;
import com.haipq.android.flagkit.FlagImageView;

import free.fast.unblock.proxy.vpn.master.R;

import java.util.List;

public class ServerListAdapter extends BaseAdapter {

    private Context context;
    private List<Server> servers;
    /**
     * Compared with Server.getId(), not with the row position, so it must hold an id.
     */
    private int selectedIndex;

    public ServerListAdapter(Context context, List<Server> servers, int selectedIndex) {
        this.context = context;
        this.servers = servers;
        this.selectedIndex = selectedIndex;
    }


    /**
     * Reads straight from the backing list, so a position outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public Server getServer(int position) {
        return servers.get(position);
    }

    /**
     * Does not notify the adapter; rows already on screen keep their old status view until the
     * list is redrawn.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public int getCount() {
        return servers.size();
    }

    @Override
    public Object getItem(int position) {
        return getServer(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids change whenever the list is reordered.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The holder is built fresh on every call and never stored on the view, so all four
        // lookups repeat for recycled rows too.
        ViewHolder viewHolder = new ViewHolder();

        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            view = layoutInflater.inflate(R.layout.bi, null);
        }

        Server server = servers.get(position);

        viewHolder.nameText = view.findViewById(R.id.dz);
        viewHolder.flagView = view.findViewById(R.id.cf);
        viewHolder.statusText = view.findViewById(R.id.b3);
        viewHolder.container = view.findViewById(R.id.ec);

        viewHolder.nameText.setText(server.getName());
        viewHolder.flagView.setCountryCode(server.getCountry());

        // Either flag is enough: a server marked selected keeps its status view even when
        // selectedIndex names another id.
        if(server.isSelected() || selectedIndex == server.getId()) {
            viewHolder.statusText.setVisibility(View.VISIBLE);
        } else  {
            viewHolder.statusText.setVisibility(View.GONE);
        }

        if(server.isPremium()) {
            viewHolder.container.setVisibility(View.VISIBLE);
        } else {
            viewHolder.container.setVisibility(View.GONE);
        }

        return view;
    }

    public class ViewHolder {
        TextView nameText;
        FlagImageView flagView;
        TextView statusText;
        LinearLayout container;
    }

}
