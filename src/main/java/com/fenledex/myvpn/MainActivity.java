/*
 * Main screen after launch. onCreate sets up ads, the server API client, the VPN log cache and a
 * toolbar showing the stored code, then swaps LocationFragment, ConnectionFragment or
 * CreditFragment into one container as bottom navigation items are selected. Fragments report back
 * through the listener interfaces. Those callbacks select the matching item with navigationAllowed
 * cleared, so the bar updates without a fragment swap. A VPN state listener, removed in onDestroy,
 * reacts to each CONNECTED event by showing an interstitial, or the rating dialog when no ad is
 * ready and the user has not rated. The rating dialog also appears on even launch counts.
 */
package com.fenledex.myvpn;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a.ads.AdMobBanner;
import com.a.ads.ConfigUploader;
import com.a.ads.InterstitialManager;
import com.a.a.contract.InterstitialListener;
import com.fenledex.myvpn.Native.App;
import com.fenledex.myvpn.api.ApiClient;
import com.fenledex.myvpn.api.RatingUtil;
import com.fenledex.myvpn.api2.ServerApi;
import com.fenledex.myvpn.prefs.AppSettings;
import com.fenledex.myvpn.fragment.ConnectionFragment;
import com.fenledex.myvpn.fragment.CreditFragment;
import com.fenledex.myvpn.fragment.LocationFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import de.blinkt.openvpn.core.VpnStatus;

import free.fast.unblock.proxy.vpn.master.R;

public class MainActivity extends AppCompatActivity implements ConnectionFragment.ConnectionListener, CreditFragment.CreditListener,
        LocationFragment.FragmentInteractionListener  {
    /**
     * Static and assigned in onCreate, so it stays null until a MainActivity has been created;
     * each new creation replaces it.
     */
    public static ServerApi serverApi;
    /**
     * Static so that selectLocationTab can reach it; calling that method before any onCreate
     * assigns this field throws a NullPointerException.
     */
    static BottomNavigationView bottomNavigation;
    public static int rateCount=0;
    public  static String lastTag="";
    public static String loadingText="Loading ...";
    public static String ipAddress = loadingText;
    public static String countryCode;
    public static int selectedServerId;
    FrameLayout container;
    TextView statusText;
    ImageView flagImage;
    AppSettings settings;
    /**
     * Set to this activity in onCreate; both rating click handlers open the store through it.
     */
    public static Context context;
    public static InterstitialAd interstitialAd;
    private Dialog ratingDialog;
    private VpnStatus.StateListener stateListener;

    /**
     * Leaves navigationAllowed as it is, so while it is true the selection listener replaces the
     * container with a new LocationFragment.
     */
    public static void selectLocationTab(){
        bottomNavigation.setSelectedItemId(R.id.u);
    }
    @Override
    public void onConnectionTagChanged(String tag) {
        Log.i("731my:fragment",tag);
        navigationAllowed=false;
        bottomNavigation.setSelectedItemId(R.id.o);
    }

    @Override
    public void onCreditTagChanged(String tag) {
        Log.i("731my:fragment",tag);
        navigationAllowed=false;
        bottomNavigation.setSelectedItemId(R.id.r);
    }

    @Override
    public void onFragmentAttached(String tag) {
        Log.i("731my:fragment",tag);
        navigationAllowed=false;
        bottomNavigation.setSelectedItemId(R.id.u);
    }


    @Override
    public void refreshCode() {
        // Also called from onResume, so a code changed while this screen was hidden shows on
        // return.
        statusText.setText(settings.getCode());
    }


    // back button is intentionally ignored
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.a2);

        com.thefinestartist.Base.initialize(this);
        MobileAds.initialize(this, getString(R.string.ab));
        ConfigUploader.upload(this);
        InterstitialManager.getInstance(this);
        // Rebuilt on every creation, replacing the static client any earlier instance left behind.
        serverApi = ApiClient.buildRetrofit(this).create(ServerApi.class);
        VpnStatus.initLogCache(getApplicationContext().getCacheDir());
        settings = AppSettings.getInstance(this);
        context = this;

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        View customView = getLayoutInflater().inflate(R.layout.a1, null);
        actionBar.setCustomView(customView);
        // The custom view's parent is the support toolbar; its padding and content insets are
        // zeroed so the custom view spans the full width.
        Toolbar parent = (Toolbar) customView.getParent();
        parent.setBackgroundColor(getResources().getColor(R.color.e8));
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);
        container = (FrameLayout) findViewById(R.id.cj);
        statusText = (TextView) customView.findViewById(R.id.bf);
        flagImage = (ImageView) customView.findViewById(R.id.b1);
        RelativeLayout adsView = (RelativeLayout) findViewById(R.id.a8);
        new AdMobBanner(this, App.getBannerUnit(), AdSize.SMART_BANNER, adsView);
        // The ad manager loads again after every dismissal or failure, so one ad stays pending for
        // the CONNECTED handler.
        InterstitialManager.instance.load();
        InterstitialManager.instance.setListener(new InterstitialListener() {
            @Override
            public void onAdDismissed() {
                super.onAdDismissed();
                InterstitialManager.instance.load();
            }

            @Override
            public void onFailed(String error) {
                super.onFailed(error);
                InterstitialManager.instance.load();
            }
        });

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(App.getInterstitialUnit());
        // Reloaded immediately after each close, and after 5000 ms when a load fails.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // retry loading after a short delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                }, 5000);
            }
        });
        
        // Built once and reused. Both the rating bar and the view with id ei open the store, mark
        // the app as rated and record stage 2. After that, neither the launch-count check nor the
        // CONNECTED handler shows the dialog again.
        ratingDialog = new Dialog(this);
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        ratingDialog.setContentView(R.layout.be);

        TextView message = (TextView) ratingDialog.findViewById(R.id.ek);
        message.setText(Html.fromHtml(getString(R.string.cu)));

        RatingBar ratingBar = (RatingBar) ratingDialog.findViewById(R.id.em);
        ratingBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RatingUtil.openStore(context);
                settings.setRated(true);
                settings.setStage(2);
                ratingDialog.dismiss();
            }
        });
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(context.getResources().getColor(R.color.ed), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(context.getResources().getColor(R.color.ec), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(context.getResources().getColor(R.color.ec), PorterDuff.Mode.SRC_ATOP);
        ratingDialog.findViewById(R.id.ei).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RatingUtil.openStore(context);
                settings.setRated(true);
                settings.setStage(2);
                ratingDialog.dismiss();
            }
        });

        // Kept in a field so onDestroy can remove the same object. Only the CONNECTED status does
        // anything; the work is posted to the UI thread because it shows views.
        VpnStatus.addStateListener(stateListener = new VpnStatus.StateListener() {
            @Override
            public void updateState(String status, final String level, int resid, VpnStatus.ConnectionStatus intent) {
                switch (status) {
                    case "CONNECTED":
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Priority order: the loaded Google interstitial, then the ad
                                // manager's ad, and only then the rating dialog. The dialog is
                                // skipped while finishing or once rated.
                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                    return;
                                }
                                if (InterstitialManager.instance.isReady()) {
                                    InterstitialManager.instance.show();
                                    Log.i("731my:interstitial", "should show fireworks interstitial");
                                } else {
                                    if (!isFinishing() && !settings.isRated()) {
                                        ratingDialog.show();
                                    }
                                }
                            }
                        });
                }
            }
        });
        bottomNavigation = (BottomNavigationView) findViewById(R.id.al);
        // Set before the listener is attached below, so it replaces no fragment. The first
        // fragment is committed directly further down.
        bottomNavigation.setSelectedItemId(R.id.u);
        statusText.setText(settings.getCode());
        // Tapping the status text or the flag selects the credit item; this passes through the
        // selection listener like any tap, so it swaps in a CreditFragment when navigationAllowed
        // is true.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomNavigation.setSelectedItemId(R.id.r);
            }
        };
        statusText.setOnClickListener(clickListener);
        flagImage.setOnClickListener(clickListener);

        // Shows on even counts only: 0, 2 and 4 show the dialog, 1 and 3 do not. The count is read
        // here before the increment at the end of onCreate.
        if (!settings.isRated() && !isFinishing() &&  settings.getLaunchCount() % 2 == 0)
            ratingDialog.show();

        // When navigationAllowed is true, builds a new fragment for the tapped item and replaces
        // the container's content. The connection item is refused with a toast while no VPN is
        // active, returning false so the item is not selected. Whatever the flag was, it is true
        // again on return, so a cleared flag suppresses exactly one swap.
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                if(navigationAllowed){
                    android.support.v4.app.Fragment fragment = null;
                    switch (item.getItemId()) {
                        case R.id.o:
                            if(!VpnStatus.isVPNActive()) {
                                Toast.makeText(com.fenledex.myvpn.MainActivity.this, R.string.au, Toast.LENGTH_SHORT).show();
                                return false;
                            }
                            fragment = ConnectionFragment.newInstance();
                            // The bundle with is_resume set to true is passed to the new
                            // ConnectionFragment through fragment.b.
                            Bundle bundle=new Bundle();
                            bundle.putBoolean("is_resume",true);
                            fragment.b(bundle);
                            break;
                        case R.id.u:
                            fragment = LocationFragment.newInstance();
                            break;
                        case R.id.r:
                            fragment = CreditFragment.newInstance();
                            break;
                    }
                    if (fragment != null) {
                        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
                        fm.b(R.id.cj, fragment);
                        fm.d();
                    }
                }
                navigationAllowed=true;
                return true;
            }
        });
        // Committed on every onCreate, whether or not savedInstanceState is present.
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.b(R.id.cj, LocationFragment.newInstance());
        fm.d();

        // Incremented only after the check above.
        settings.setLaunchCount(settings.getLaunchCount() + 1);
    }

    /**
     * Declared after the methods but initialised with the instance, before onCreate runs; true
     * means the next selection swaps fragments.
     */
    protected boolean navigationAllowed = true;

    @Override
    protected void onResume() {
        super.onResume();
        refreshCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same listener object registered in onCreate; a new one is registered on each
        // creation.
        VpnStatus.removeStateListener(stateListener);
    }
}
