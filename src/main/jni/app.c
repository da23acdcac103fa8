/* Native library "app" of com.fenledex.myvpn.Native.App: returns build settings,
   passed by the build as defines (pom properties server.link, privacy.link, *.unit). */
#include <jni.h>

#define GET(name, value) \
    JNIEXPORT jstring JNICALL Java_com_fenledex_myvpn_Native_App_##name(JNIEnv *env, jclass cls) \
    { return (*env)->NewStringUTF(env, value); }

GET(ServerLink, SERVER_LINK)
GET(PrivacyPolicyLink, PRIVACY_LINK)
GET(getBannerUnit, BANNER_UNIT)
GET(getInterstitialUnit, INTERSTITIAL_UNIT)
GET(getVideoRewardUnit, REWARD_UNIT)
