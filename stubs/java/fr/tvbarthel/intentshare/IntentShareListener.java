// Stand-in for IntentShare's listener: onCompleted(package) after a pick, onCanceled() when closed
// without one.
package fr.tvbarthel.intentshare;

public interface IntentShareListener {
    void onCanceled();

    void onCompleted(String packageName);
}
