/*
 * Shows a list of VPN servers below a header holding the current IP address, a flag and a
 * connection status marker, and hands the chosen server to a ConnectionFragment. onCreateView
 * builds the views, registers a VpnStatus state listener and starts loadServers. Retrofit
 * callbacks fill the shared servers list, which the adapter reads, and refreshHeader fetches the
 * IP again whenever the VPN state changes. Selection lives in each Server's selected flag and in
 * MainActivity.selectedServerId, so the list can mark the connected server again after a reload.
 * Premium servers cost one credit from AppSettings, and with none left a dialog offers
 * CreditFragment instead.
 */
package com.fenledex.myvpn.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenledex.myvpn.MainActivity;
import com.fenledex.myvpn.model.Server;
import com.fenledex.myvpn.model.ServerResponse;
import com.fenledex.myvpn.prefs.AppSettings;
import com.haipq.android.flagkit.FlagImageView;

import de.blinkt.openvpn.core.VpnStatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import free.fast.unblock.proxy.vpn.master.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public class LocationFragment extends Fragment {

    ListView listView;
    com.fenledex.myvpn.adapter.ServerListAdapter adapter;
    /**
     * Same list object the adapter was built with; it is cleared and refilled in place rather than
     * replaced, so notifyDataSetChanged shows the new contents.
     */
    List<com.fenledex.myvpn.model.Server> servers;
    ViewGroup headerView;
    TextView locationText;
    FlagImageView flagView;
    RelativeLayout statusLayout;
    ImageView statusIcon;
    ProgressBar progressBar;
    /**
     * Its getCode() value is parsed as an integer count; below 1 it locks premium servers that are
     * not already selected.
     */
    AppSettings creditStore;
    String tag = "location_fragment";
    PrettyDialog dialog;
    /**
     * Host activity, set in onAttach; asked to refreshCode after a credit is spent.
     */
    private FragmentInteractionListener listener;
    /**
     * Kept so onDestroyView can remove exactly the listener this view registered.
     */
    private VpnStatus.StateListener stateListener;

    public LocationFragment() {
        b(new Bundle());
    }

    public static LocationFragment newInstance() {
        return new LocationFragment();
    }

    private void setStatusVisibility(ViewGroup headerView, int visible) {
        statusLayout.setVisibility(visible);
        statusIcon.setVisibility(visible);
    }

    /**
     * Clears every server's selected flag and resets the adapter's selected index to 0, returning
     * without change if the list was never built. runOnUiThread runs the body at once when already
     * on the UI thread, so a tap handler can deselect and then select in that order.
     */
    private void deselectAll() {
        ((Activity) MainActivity.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (servers == null) return;
                for (int i = 0; i < servers.size(); i++) {
                    servers.get(i).setSelected(false);
                }
                adapter.setSelectedIndex(0);
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Marks the server whose id equals MainActivity.selectedServerId, but only while the VPN is
     * active. No flags are cleared here; it relies on loadServers having just refilled the list
     * with freshly parsed servers.
     */
    private void selectCurrentServer() {
        if (!VpnStatus.isVPNActive()) return;
        for (Server server : servers) {
            if (server.getId() == MainActivity.selectedServerId) {
                server.setSelected(true);
            }
        }
    }

    /**
     * Shows or hides the status layout and icon, then asks the ip endpoint for the current
     * address. Only a successful reply with Status true updates MainActivity.ipAddress and the
     * header text; on failure the old text stays.
     */
    private void refreshHeader(boolean visible) {
        ((Activity) MainActivity.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int visible_ = visible ? View.VISIBLE : View.GONE;
                setStatusVisibility(headerView, visible_);
                MainActivity.serverApi.getIp().enqueue(new Callback<ServerResponse>() {
                    @Override
                    public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
                        ServerResponse res = response.body();
                        if (response.isSuccessful() && res.getStatus()) {
                            MainActivity.ipAddress = res.getData().getIp();
                            locationText.setText(MainActivity.ipAddress);
                        }
                    }

                    @Override
                    public void onFailure(Call<ServerResponse> call, Throwable t) {
                    }
                });
            }
        });
    }

    @Override
    public void E() {
        super.E();
        // Drops the host reference taken in onAttach.
        listener = null;
    }

    /**
     * Builds the views and wires every handler; loadServers comes after the adapter and progress
     * bar exist because it uses both.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ap, container, false);
        creditStore = AppSettings.getInstance(m());

        listView = (ListView) view.findViewById(R.id.fh);
        progressBar = (ProgressBar) view.findViewById(R.id.ee);


        headerView = (ViewGroup) v().inflate(R.layout.bj, listView, false);
        // Added as non-selectable, so it gets its own click listener below and takes list position
        // 0, shifting every server row down by one.
        listView.addHeaderView(headerView, null, false);

        flagView = (FlagImageView) headerView.findViewById(R.id.cf);
        locationText = (TextView) headerView.findViewById(R.id.d2);
        statusLayout = (RelativeLayout) headerView.findViewById(R.id.b6);
        statusIcon = (ImageView) headerView.findViewById(R.id.cp);


        // Starts with the status marker hidden and fetches the current IP.
        refreshHeader(false);

        // init servers
        servers = new ArrayList<>();
        // The adapter receives the same list object that loadServers later clears and refills.
        adapter = new com.fenledex.myvpn.adapter.ServerListAdapter(m(), servers, MainActivity.selectedServerId);
        listView.setAdapter(adapter);
        listView.setDividerHeight(0);

        flagView.setCountryCode(MainActivity.countryCode);
        // Shows the last known values until refreshHeader's request returns.
        locationText.setText(MainActivity.ipAddress);

        VpnStatus.addStateListener(stateListener = new VpnStatus.StateListener() {
            @Override
            public void updateState(String state, String message, int localizedResId, VpnStatus.ConnectionStatus level) {
                // Connected or address-assigned states show the status marker; EXITING and
                // NOPROCESS hide it and clear the selection. Other states are ignored.
                switch (state) {
                    case "CONNECTED":
                    case "ASSIGN_IP":
                        refreshHeader(true);
                        break;
                    case "EXITING":
                    case "NOPROCESS":
                        refreshHeader(false);
                        deselectAll();
                        break;
                }
            }
        });

        // init dialog
        dialog = new PrettyDialog(MainActivity.context)
                .a(a(R.string.ce))
                .a(Integer.valueOf(R.color.e8))
                .b(a(R.string.ao))
                .b(Integer.valueOf(R.drawable.bk)) // Icon
                .addButton("Earn Credits", Integer.valueOf(R.color.q8), Integer.valueOf(R.color.no), new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // Replaces the R.id.cj container with CreditFragment, then closes the
                        // dialog.
                        CreditFragment creditFragment = new CreditFragment();
                        FragmentTransaction fragmentManager = o().getSupportFragmentManager().beginTransaction();
                        fragmentManager.b(R.id.cj, creditFragment);
                        fragmentManager.c();
                        dialog.dismiss();
                    }
                })
                .addButton("Not Now", Integer.valueOf(R.color.q8), Integer.valueOf(R.color.np), new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                    }
                });


        // Runs after the adapter exists because the response handler notifies it.
        loadServers();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // the list has a header view at position 0
                pos = pos - 1;
                // The first server row arrives as pos 1 and so reads servers index 0.
                Server server = servers.get(pos);
                // Locked case: a premium server, a credit count below 1 and not already selected.
                // An already selected premium server can still be reopened without credits.
                if (server.isPremium() && Integer.parseInt(creditStore.getCode()) < 1 && !servers.get(pos).isSelected()) {
                    dialog.show();
                    return;
                }
                Bundle data = new Bundle();
                data.putSerializable("server", server);
                // A new choice clears the other flags, records the id, charges one credit for a
                // premium server and updates the country flag. Tapping the already selected server
                // instead sets is_resume.
                if (servers.get(pos).isSelected() == false) {
                    // Runs synchronously here, since item clicks arrive on the UI thread, so it
                    // cannot undo the setSelected(true) that follows.
                    deselectAll();
                    servers.get(pos).setSelected(true);
                    MainActivity.selectedServerId = server.getId();
                    // Reached only when credits remain or the server is free; with a count of 3, a
                    // premium tap spends one and then asks the host to refreshCode.
                    if (server.isPremium() && Integer.parseInt(creditStore.getCode()) > 0) {
                        creditStore.useCredit();
                        listener.refreshCode();
                    }
                    MainActivity.countryCode = servers.get(pos).getCountry();
                    flagView.setCountryCode(MainActivity.countryCode);
                } else {
                    data.putBoolean("is_resume", true);
                }
                adapter.notifyDataSetChanged();
                VpnStatus.e(server.getName());
                // The ConnectionFragment gets the server under "server", which is why Server is
                // Serializable, plus is_resume true for a repeat tap.
                ConnectionFragment connectionFragment = new ConnectionFragment();
                connectionFragment.b(data);
                FragmentTransaction fragmentManager = o().getSupportFragmentManager().beginTransaction();
                fragmentManager.b(R.id.cj, connectionFragment);
                fragmentManager.c();
            }
        });

        // Tapping the header reopens ConnectionFragment with only is_resume set and no server.
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putBoolean("is_resume", true);
                ConnectionFragment connectionFragment = new ConnectionFragment();
                connectionFragment.b(data);
                FragmentTransaction fragmentManager = o().getSupportFragmentManager().beginTransaction();
                fragmentManager.b(R.id.cj, connectionFragment);
                fragmentManager.c();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView registers a new listener, so it is removed here so it does not outlive
        // this view.
        VpnStatus.removeStateListener(stateListener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentInteractionListener or attaching fails with a
        // RuntimeException; on success the host is told this fragment's tag.
        if (context instanceof FragmentInteractionListener) {
            listener = (FragmentInteractionListener) context;
            listener.onFragmentAttached(tag);
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Shows the progress bar, then requests the server list. A successful reply with Status true
     * replaces the list contents sorted by country, while one with Status false only notifies the
     * adapter. The bar is hidden after any response or failure.
     */
    public void loadServers() {
        progressBar.setVisibility(View.VISIBLE);
        MainActivity.serverApi.getServers().enqueue(new Callback<ServerResponse>() {

            @Override
            public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
                ServerResponse res = response.body();
                if (response.isSuccessful()) {
                    if (res.getStatus()) {
                        servers.clear();
                        List<Server> items = res.getData().getServers();
                        // Sorts the received list in place by case-sensitive String order of
                        // country, e.g. "DE" before "FR" before "US".
                        Collections.sort(items, new Comparator<Server>() {
                            public int compare(Server s1, Server s2) {
                                return s1.getCountry().compareTo(s2.getCountry());
                            }
                        });
                        Log.i("731my:server:count", items.size() + "");
                        servers.addAll(items);

                        // Restores the selected mark on the connected server after the rebuild.
                        selectCurrentServer();
                    }

                    adapter.notifyDataSetChanged();
                }
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<ServerResponse> call, Throwable t) {
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }


    @Override
    public void f(Bundle savedInstanceState) {
        super.f(savedInstanceState);
    }

    @Override
    public void z() {
        super.z();
    }

    public interface FragmentInteractionListener {
        void onFragmentAttached(String tag);

        void refreshCode();
    }
}
