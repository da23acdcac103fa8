// Stand-in for the support library's Fragment, on the framework Fragment. The framework's
// lifecycle calls the hooks f(Bundle), y(), z(), C() and E(); they do nothing by themselves.
package android.support.v4.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;

public class Fragment extends android.app.Fragment {

    public void b(Bundle args) {
        setArguments(args);
    }

    public Bundle k() {
        return getArguments();
    }

    public Context m() {
        return getContext();
    }

    public AppCompatActivity o() {
        return (AppCompatActivity) getActivity();
    }

    public Resources p() {
        return getResources();
    }

    public boolean t() {
        return isAdded();
    }

    public String a(int resId) {
        return getString(resId);
    }

    public LayoutInflater v() {
        return getLayoutInflater();
    }

    public void f(Bundle savedInstanceState) {
    }

    public void y() {
    }

    public void z() {
    }

    public void C() {
    }

    public void E() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        y();
    }

    @Override
    public void onPause() {
        super.onPause();
        z();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        C();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        E();
    }
}
