package unnamed;

/*
 * Stand-in (stubs/): the loaded rewarded ad that the ad SDK would hand over. The ad SDK is not
 * part of this build, so no PrimeInfo is ever loaded.
 */
public final class PrimeInfo {
}
