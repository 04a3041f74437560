/*
 * Declares an empty abstract type that has no members or behavior.
 */
package com.model.creative.launcher.spatial;

public abstract class PetMediator$subscribeToBehaviorEvents$1 {}
