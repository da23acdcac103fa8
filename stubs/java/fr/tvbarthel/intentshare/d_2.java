// Stand-in for IntentShare's listener: a(package) after a pick, a() when closed without one.
package fr.tvbarthel.intentshare;

public interface d_2 {
    void a();

    void a(String packageName);
}
