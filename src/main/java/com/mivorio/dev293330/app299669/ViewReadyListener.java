package com.mivorio.dev293330.app299669;

import android.view.View;

/**
 * Callback interface that receives a view once it is ready.
 */
public interface ViewReadyListener {

    /**
     * Called with the view once it is ready
     *
     * @param view the ready view
     */
    public void onViewReady(View view);

}
