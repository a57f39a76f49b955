package com.mivorio.dev293330.app299669;

/**
 * Its answer becomes the return value of ShareVisibilityDelegate.onTargetSelected.
 */
public interface AvailabilityCondition {
    boolean isAvailable();
}
