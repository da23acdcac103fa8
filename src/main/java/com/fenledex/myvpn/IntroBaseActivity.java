/*
 * Runs a paged walkthrough whose slides live in slidesAdapter, with skip, back, next and done
 * controls. onCreate binds the views, attaches the adapter to the pager and page indicator,
 * creates skipController and calls setupPager, which registers a chain of page listeners. Those
 * listeners recolour the screen while scrolling, refresh the skip button on each page change, and
 * end the walkthrough when the selected page satisfies slidesAdapter.c. Subclasses add slides
 * after super.onCreate; a runnable posted to the pager then closes the activity if none were
 * added. Completion always goes through finishIntro, which calls the onIntroFinished hook before
 * finish.
 */
package com.fenledex.myvpn;

import agency.tango.materialintroscreen.b.b.e_2;
import agency.tango.materialintroscreen.c.d_2;
import agency.tango.materialintroscreen.widgets.InkPageIndicator;
import agency.tango.materialintroscreen.widgets.OverScrollViewPager;

import android.animation.ArgbEvaluator;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.h.u;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import free.fast.unblock.proxy.vpn.master.R;

public abstract class IntroBaseActivity extends AppCompatActivity {

    /**
     * Must exist before setupPager runs, because setupPager hands it to the listener builder;
     * handleBlockedSlide also calls its a() method.
     */
    private agency.tango.materialintroscreen.b.b_2 skipController;
    private agency.tango.materialintroscreen.b.b_2 backController;
    private agency.tango.materialintroscreen.b.b_2 pageIndicatorController;
    private d_2 navigationController;

    private View.OnClickListener permissionClickListener;
    /**
     * Assigned in onCreate after setupPager; it is read only when updateNavigationButtons runs,
     * which happens after onCreate returns.
     */
    private View.OnClickListener nextClickListener;

    private agency.tango.materialintroscreen.widgets.a_2 pager;
    private InkPageIndicator pageIndicator;
    private agency.tango.materialintroscreen.a.a_2 slidesAdapter;
    private ImageButton backButton;
    private ImageButton nextButton;
    private ImageButton skipButton;
    private CoordinatorLayout coordinatorLayout;
    private Button doneButton;
    private LinearLayout bottomBar;
    private OverScrollViewPager viewPager;
    private agency.tango.materialintroscreen.b.b_2 pagerController;
    private agency.tango.materialintroscreen.b.b_2 nextController;

    /**
     * Shared by both interpolate methods; at offset 0 they return the first colour and at offset 1
     * the second.
     */
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * Keyed by page position. onKeyDown only checks whether an entry exists for the current page,
     * and setupPager passes the same array to navigationController.
     */
    private SparseArray<agency.tango.materialintroscreen.a_2> slideActions = new SparseArray<>();

    public void onIntroFinished() {}

    /**
     * The adapter is created in this class's onCreate, so subclasses may call this only after
     * super.onCreate returns.
     */
    public void addSlide(agency.tango.materialintroscreen.c_2 slide) {
        slidesAdapter.a(slide);
    }

    public void setSwipingEnabled(boolean isEnabled) {
        pager.a(isEnabled);
    }

    public void showPermissionRequired() {
        showSnackbar(getString(R.string.co));
    }

    public void showNextButton() {
        backButton.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Walks forward from the current page. The first index whose slide has f() false
                // gets passed to pager.a(i, true), and that slide's g() text is shown in a
                // snackbar. For example, with five slides, a current page of 1 and slide 3 failing
                // f(), index 3 is used. If no slide fails, slidesAdapter.b() is passed instead.
                int count = pager.getCurrentItem();
                for (int i = count; i < slidesAdapter.a(); i++) {
                    if (slidesAdapter.a(i).f())
                        continue;
                    pager.a(i, true);
                    showSnackbar(slidesAdapter.a(i).g());
                    return;
                }
                pager.a(slidesAdapter.b(), true);
            }
        });
    }

    public void showBackButton() {
        nextButton.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike onBackPressed, this never finishes the activity; at page 0 it simply
                // passes getPreviousItem() to the pager.
                pager.a(pager.getPreviousItem(), true);
            }
        });
    }

    /**
     * Blends the b() colour resources of position and position + 1. Slide position + 1 must exist,
     * which holds because SlideColorListener calls this only below the last index.
     */
    private Integer interpolateBackgroundColor(int position, float positionOffset) {
        int color1 = resolveColor(slidesAdapter.a(position).b());
        int color2 = resolveColor(slidesAdapter.a(position + 1).b());
        return (Integer) argbEvaluator.evaluate(positionOffset, color1, color2);
    }

    /**
     * Same blend as the background, using c() colour resources. The result tints the page
     * indicator and the three image buttons.
     */
    private Integer interpolateButtonColor(int position, float positionOffset) {
        int color1 = resolveColor(slidesAdapter.a(position).c());
        int color2 = resolveColor(slidesAdapter.a(position + 1).c());
        return (Integer) argbEvaluator.evaluate(positionOffset, color1, color2);
    }

    /**
     * Slide colours are resource ids; this turns them into ARGB ints against this activity.
     */
    private int resolveColor(int color) {
        return android.support.v4.content.ContextCompat.getColor(this, color);
    }

    /**
     * Picks the skip button's icon and click action for one page. If slide.e() holds, it gets
     * permissionClickListener. Otherwise, when slidesAdapter.b(position) holds, it gets
     * nextClickListener, which ends the walkthrough or reports a blocked slide. Failing both, it
     * gets a listener that calls pager.a() when slide.f() holds and handleBlockedSlide otherwise.
     */
    private void updateNavigationButtons(final int position, final agency.tango.materialintroscreen.c_2 slide) {
        if (slide.e()) {
            skipButton.setImageDrawable(android.support.v4.content.ContextCompat.getDrawable(this, R.drawable.g));
            skipButton.setOnClickListener(permissionClickListener);
        } else {
            if (slidesAdapter.b(position)) {
                skipButton.setImageDrawable(android.support.v4.content.ContextCompat.getDrawable(this, R.drawable.f));
                skipButton.setOnClickListener(nextClickListener);
            } else {
                skipButton.setImageDrawable(android.support.v4.content.ContextCompat.getDrawable(this, R.drawable.g));
                skipButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (slide.f()) {
                            pager.a();
                        } else {
                            handleBlockedSlide(slide);
                        }
                    }
                });
            }
        }
    }

    /**
     * Needs the views, adapter and skipController to exist already, since each controller object
     * is handed to the builder as it stands when this runs.
     */
    private void setupPager() {
        navigationController = new d_2(doneButton, slidesAdapter, slideActions);
        backController = new agency.tango.materialintroscreen.b.b.a_2(backButton);
        pageIndicatorController = new agency.tango.materialintroscreen.b.b.c_2(pageIndicator);
        pagerController = new e_2(pager);
        nextController = new agency.tango.materialintroscreen.b.b.d_2(nextButton);

        // The over-scroll view's callback ends the walkthrough by the same route as the done
        // controls, so onIntroFinished still runs.
        viewPager.a(new agency.tango.materialintroscreen.c.a_2() {
            @Override
            public void a() {
                finishIntro();
            }
        });
        pager.a(new agency.tango.materialintroscreen.c.e_2(slidesAdapter)
                .a(skipController)
                .a(backController)
                .a(pageIndicatorController)
                .a(pagerController)
                .a(nextController)
                .a(new agency.tango.materialintroscreen.c.b_2() {
                    @Override
                    public void a(final int position, float positionOffset) {
                        // Posted so the check runs after the current scroll callback returns. If
                        // the slide at position has e() true or f() false, pager.a(position, true)
                        // and the indicator's a() are called on each scroll step.
                        pager.post(new Runnable() {
                            @Override
                            public void run() {
                                if (slidesAdapter.a(position).e() || !slidesAdapter.a(position).f()) {
                                    pager.a(position, true);
                                    pageIndicator.a();
                                }
                            }
                        });
                    }
                })
                .a(new SlideColorListener())
                .a(new agency.tango.materialintroscreen.c.a.a_2(slidesAdapter))
                .a(navigationController)
                .a(new agency.tango.materialintroscreen.c.c_2() {
                    @Override
                    public void a(int position) {

                        // Runs on every page selection, so the skip button always reflects the
                        // page now shown.
                        updateNavigationButtons(position, slidesAdapter.a(position));

                        if (slidesAdapter.c(position)) {
                            finishIntro();
                        }
                    }
                }));
    }

    /**
     * Recolours the screen as pages scroll. Below the last index it blends the current page into
     * the next one. With exactly one slide nothing follows, so that slide's colours are applied
     * directly. On the last page of a longer walkthrough it changes nothing.
     */
    private class SlideColorListener implements agency.tango.materialintroscreen.c.b_2 {

        private void tintNavigationButtons(ColorStateList colorStateList) {
            u.a(skipButton, colorStateList);
            u.a(backButton, colorStateList);
            u.a(nextButton, colorStateList);
        }

        private void updateColors(int position, float positionOffset) {
            int positionColor = interpolateBackgroundColor(position, positionOffset);
            pager.setBackgroundColor(positionColor);
            doneButton.setTextColor(positionColor);

            int buttonsColor = interpolateButtonColor(position, positionOffset);
            // The status bar is reset to one fixed colour on every scroll step; buttonsColor goes
            // only to the indicator and the buttons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                getWindow().setStatusBarColor(getResources().getColor(R.color.e8));
            pageIndicator.setPageIndicatorColor(buttonsColor);
            tintNavigationButtons(ColorStateList.valueOf(buttonsColor));
        }

        @Override
        public void a(int position, float positionOffset) {
            // Example with five slides: positions 0 to 3 blend toward the next page, while
            // position 4 fails both tests and leaves the colours as the last blend set them.
            if (position < slidesAdapter.a() - 1) {
                updateColors(position, positionOffset);
            } else if (slidesAdapter.a() == 1) {
                pager.setBackgroundColor(resolveColor(slidesAdapter.a(position).b()));
                doneButton.setTextColor(resolveColor(slidesAdapter.a(position).b()));
                tintNavigationButtons(ColorStateList.valueOf(resolveColor(slidesAdapter.a(position).c())));
            }
        }
    }

    /**
     * The subclass hook runs before finish, so anything it starts is launched while this activity
     * is still alive.
     */
    private void finishIntro() {
        onIntroFinished();
        finish();
    }

    /**
     * Back steps one page at a time and closes only from page 0, and that close skips
     * onIntroFinished.
     */
    @Override
    public void onBackPressed() {
        goToPreviousSlide();
    }

    private void goToPreviousSlide() {
        if (pager.getCurrentItem() == 0) {
            finish();
        } else {
            pager.a(pager.getPreviousItem(), true);
        }
    }

    /**
     * Shared by the skip listener, NextClickListener and the right-arrow key, so all three react
     * the same way to a blocked slide.
     */
    private void handleBlockedSlide(agency.tango.materialintroscreen.c_2 slide) {
        skipController.a();
        showSnackbar(slide.g());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.support.v7.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.a3);
        viewPager = (OverScrollViewPager) findViewById(R.id.h7);
        pager = viewPager.getOverScrollView();
        pageIndicator = (InkPageIndicator) findViewById(R.id.cx);
        backButton = (ImageButton) findViewById(R.id.an);
        skipButton = (ImageButton) findViewById(R.id.ap);
        nextButton = (ImageButton) findViewById(R.id.aq);
        doneButton = (Button) findViewById(R.id.ao);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.b_);
        bottomBar = (LinearLayout) findViewById(R.id.e1);
        // From this line on the adapter exists, which is what addSlide in a subclass depends on.
        slidesAdapter = new agency.tango.materialintroscreen.a.a_2(getSupportFragmentManager());

        TypedValue outValue = new TypedValue();
        // Resolves the theme's selectableItemBackground so the three image buttons get the
        // platform touch feedback instead of their layout backgrounds.
        getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        skipButton.setBackgroundResource(outValue.resourceId);
        backButton.setBackgroundResource(outValue.resourceId);
        nextButton.setBackgroundResource(outValue.resourceId);

        pager.setAdapter(slidesAdapter);
        // Keeps two pages on each side of the current one alive, so neighbouring slides are not
        // rebuilt while swiping.
        pager.setOffscreenPageLimit(2);
        pageIndicator.setViewPager(pager);

        // Must come before setupPager, which registers skipController. Created later, it
        // would be registered as null.
        skipController = new agency.tango.materialintroscreen.b.b.b_2(skipButton);

        setupPager();

        nextClickListener = new NextClickListener();
        // The default bottom control is back; a subclass can switch to next after super.onCreate,
        // as IntroActivity does.
        showBackButton();

        // listener to know when frame is drawn
        pager.post(new Runnable() {
            @Override
            public void run() {
                // Slides are added by the subclass after this onCreate returns, so the count is
                // only meaningful once this runnable runs. With zero slides the activity closes
                // without calling onIntroFinished.
                if (slidesAdapter.a() == 0) {
                    finish();
                } else {
                    int curPos = pager.getCurrentItem();
                    navigationController.a(curPos);
                    updateNavigationButtons(curPos, slidesAdapter.a(curPos));
                }
            }
        });
    }

    /**
     * Checks the slide at slidesAdapter.b(). If its f() holds, the walkthrough ends through
     * finishIntro; otherwise the blocked-slide path runs.
     */
    private class NextClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            agency.tango.materialintroscreen.c_2 slide = slidesAdapter.a(slidesAdapter.b());
            if (slide.f()) {
                finishIntro();
            } else {
                handleBlockedSlide(slide);
            }
        }
    }

    /**
     * Centre clicks the done button only when slideActions has an entry for the current page.
     * Right ends the walkthrough when b(page) and the slide's f() both hold. Otherwise it reports
     * a blocked slide when d(page) holds, or calls pager.a() when it does not. Left behaves like
     * back. Every key is still passed to super afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
                if (slideActions.get(pager.getCurrentItem()) != null) {
                    doneButton.performClick();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                int currentPage = pager.getCurrentItem();
                if (slidesAdapter.b(currentPage) && slidesAdapter.a(currentPage).f()) {
                    finishIntro();
                } else {
                    if (slidesAdapter.d(currentPage)) {
                        handleBlockedSlide(slidesAdapter.a(currentPage));
                    } else {
                        pager.a();
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                goToPreviousSlide();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // After the permission dialog, the current slide is checked again. If e() no longer holds,
        // right swiping is re-enabled and the skip button and navigationController are refreshed
        // for this page; otherwise the permission snackbar is shown.
        final agency.tango.materialintroscreen.c_2 slide = slidesAdapter.a(pager.getCurrentItem());
        if (!slide.e()) {
            pager.setSwipingRightAllowed(true);
            updateNavigationButtons(pager.getCurrentItem(), slide);
            navigationController.a(pager.getCurrentItem());
        } else {
            showPermissionRequired();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void showSnackbar(String stringResource) {
        // A duration of -1 is Snackbar.LENGTH_SHORT. On dismissal the bottom bar's translation is
        // reset to 0, so the bar ends back at its resting position.
        Snackbar.make(coordinatorLayout, stringResource, -1).setCallback(new Snackbar.Callback() {
            public void onDismissed(Snackbar snackbar, int event) {
                bottomBar.setTranslationY(0);
                super.onDismissed(snackbar, event);
            }
        }).show();
    }
}
