// Stand-in for the AppLovin MAX type of the same name: the app calls none of its members.
package com.applovin.mediation;

public interface MaxError {
}
