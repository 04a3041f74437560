/*
 * Empty final class with no members or behavior.
 */
package com.model.creative.launcher;

public final class PlaceholderHolder {}
