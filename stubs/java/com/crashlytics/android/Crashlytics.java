// Stand-in for the Crashlytics kit: no reporting.
package com.crashlytics.android;

public class Crashlytics {
}
