/*
 * Lets a host ask a list page to reload only once its data has aged.
 */
package com.veldanor.win27.fragment;

/**
 * A list page that reloads its data when it is shown again and its data is stale.
 */
public interface RefreshableList {
    void refreshIfStale();
}
