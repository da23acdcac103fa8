/*
 * Screen for earning credits and showing the current credit code as three digit views. Credits
 * come from a one-time bonus, a share once per calendar day, a one-time store visit and rewarded
 * video ads. Each grant goes through AppSettings and then showCode, which redraws the digits and
 * tells the host through CreditListener.refreshCode. The rewarded ad is created, loaded and wired
 * only when t() is true at view creation. Ad callbacks reload it after it fails or in e(), and
 * toggle the reward button in b() and c().
 */
package com.fenledex.myvpn.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenledex.myvpn.Native.App;
import com.fenledex.myvpn.api.RatingUtil;
import com.fenledex.myvpn.prefs.AppSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import free.fast.unblock.proxy.vpn.master.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CreditFragment extends Fragment implements RewardedVideoAdListener {

    TextView digit1Text;
    TextView digit2Text;
    TextView digit3Text;

    Button bonusButton;
    Button shareButton;
    Button rewardButton;
    Button freeButton;

    fr.tvbarthel.intentshare.IntentShareListener shareListener;

    RelativeLayout container;

    /**
     * Obtained in onCreateView; holds the credit code, credits and every claimed flag used by the
     * buttons.
     */
    AppSettings settings;
    /**
     * Stays null when t() is false at view creation, since it is only created inside that branch.
     */
    private RewardedVideoAd rewardedAd;

    private CreditListener listener;

    String fragmentTag = "credit_fragment";

    public static CreditFragment newInstance() {
        return new CreditFragment();
    }

    /**
     * Only ever disables the button, so once the bonus is claimed it stays grey for the life of
     * the view.
     */
    private void updateBonusButton() {
        if(settings.isBonusClaimed()) {
            bonusButton.setEnabled(false);
            bonusButton.setBackgroundColor(p().getColor(R.color.fg));
        }
    }

    /**
     * Compares today's date as year-month-day in the default locale with the stored share date, so
     * the label changes only on the day a share was credited.
     */
    private void updateShareButton() {
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        if(currentDate.equals(settings.getShareDate())) {
            shareButton.setText(a(R.string.dk));
        }
    }

    private void enableRewardButton() {
        rewardButton.setEnabled(true);
        rewardButton.setBackgroundColor(p().getColor(R.color.e8));
    }

    private void disableRewardButton() {
        rewardButton.setEnabled(false);
        rewardButton.setBackgroundColor(p().getColor(R.color.fg));
    }

    private void loadRewardedAd() {
        rewardedAd.loadAd(App.getVideoRewardUnit(), new AdRequest.Builder().build());
    }

    /**
     * Needs a code of at least three characters, or indexing throws; only the first three are
     * shown. It then calls listener.refreshCode, so it must run while the fragment is attached.
     */
    private void showCode() {
        String code = settings.getCode();
        char[] codeChar = code.toCharArray();

        digit1Text.setText(String.valueOf(codeChar[0]));
        digit2Text.setText(String.valueOf(codeChar[1]));
        digit3Text.setText(String.valueOf(codeChar[2]));

        listener.refreshCode();
    }

    /**
     * Destroys the rewarded ad before the superclass call.
     */
    @Override
    public void C() {
        rewardedAd.destroy(o());

        super.C();
    }

    @Override
    public void E() {
        super.E();
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ao, container, false);

        digit1Text = v.findViewById(R.id.bb);
        digit2Text = v.findViewById(R.id.bc);
        digit3Text = v.findViewById(R.id.bd);
        bonusButton = v.findViewById(R.id.bu);
        shareButton = v.findViewById(R.id.fj);
        rewardButton = v.findViewById(R.id.h9);
        freeButton = v.findViewById(R.id.ei);
        this.container = v.findViewById(R.id.cl);

        settings = AppSettings.getInstance(m());

        // Everything that wires buttons and ads runs only when t() returns true; otherwise the
        // view is returned unwired.
        if(t()) {
            rewardedAd = MobileAds.getRewardedVideoAdInstance(m());
            rewardedAd.setRewardedVideoAdListener(this);
            loadRewardedAd();

            showCode();

            updateBonusButton();
            updateShareButton();

            bonusButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The flag is set before credits are added, so a second tap finds it claimed
                    // and grants nothing. Each grant here adds 2.
                    if (!settings.isBonusClaimed()) {
                        settings.setBonusClaimed(true);
                        settings.addCredits(2);

                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                updateBonusButton();
                                showCode();
                            }
                        };

                        runnable.run();
                    }
                }
            });

            // Credits at most once per calendar day: a second completed share on the same date
            // adds nothing but still shows the toast.
            shareListener = new fr.tvbarthel.intentshare.IntentShareListener() {
                @Override
                public void onCanceled() {

                }

                @Override
                public void onCompleted(String sharedApp) {
                    String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
                    if(!currentDate.equals(settings.getShareDate())) {

                        settings.setShareDate(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime()));
                        settings.addCredits(2);

                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                updateShareButton();
                                showCode();
                            }
                        };

                        runnable.run();
                    }

                    Toast.makeText(m(), R.string.ek, Toast.LENGTH_SHORT).show();
                }
            };

            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    fr.tvbarthel.intentshare.IntentShare.with(o())
                            .chooserTitle(a(R.string.dm))
                            .text(a(R.string.dj))
                            .listener(shareListener)
                            .deliver();
                }
            });

            // Taps before the ad has loaded do nothing.
            rewardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rewardedAd.isLoaded()) {
                        rewardedAd.show();
                    }
                }
            });

            if(settings.isFreeClaimed()) {
                freeButton.setText(R.string.ct);
            }

            // Opens the store on every tap but adds credits only on the first, then relabels the
            // button.
            freeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RatingUtil.openStore(m());

                    try {
                        if(!settings.isFreeClaimed()) {
                            settings.setFreeClaimed(true);
                            settings.addCredits(2);

                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    showCode();
                                    freeButton.setText(R.string.ct);
                                }
                            };

                            runnable.run();
                        }
                    } catch (ActivityNotFoundException ex) {
                    }
                }
            });
        }

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CreditListener) {
            listener = (CreditListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        listener.onCreditTagChanged(fragmentTag);
    }

    @Override
    public void f() {

    }

    /**
     * Adds the amount the ad reports, which need not be 2 like the other grants.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        settings.addCredits(rewardItem.getAmount());
        showCode();
    }

    /**
     * Enables the reward button, guarded by t().
     */
    @Override
    public void b() {
        if(t()) {
            enableRewardButton();
        }
    }

    /**
     * Disables the reward button, guarded by t().
     */
    @Override
    public void c() {
        if(t()) {
            disableRewardButton();
        }
    }

    @Override
    public void d() {

    }

    /**
     * Retries at once on every failure, with no delay or limit, as long as t() holds.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        if(t()) {
            loadRewardedAd();
        }
    }

    /**
     * Loads the next ad so the reward button can be used again, guarded by t().
     */
    @Override
    public void e() {
        if(t()) {
            loadRewardedAd();
        }
    }

    @Override
    public void g() {

    }

    @Override
    public void f(Bundle savedInstanceState) {
        super.f(savedInstanceState);
    }

    /**
     * The ad is resumed before the superclass call and paused, in z(), before it too.
     */
    @Override
    public void y() {
        rewardedAd.resume(o());
        super.y();

    }

    @Override
    public void z() {
        rewardedAd.pause(o());
        super.z();

    }

    /**
     * Must be implemented by the host; onAttach throws otherwise.
     */
    public interface CreditListener {
        void onCreditTagChanged(String tag);
        void refreshCode();
    }
}
