/*
 * Handles a click on a share menu item. It fetches the ShareTargetModel for the provider's context
 * and history file, asks that model for the intent matching the item id, and starts that intent
 * from the provider's context.
 */
package com.mivorio.dev293330.app299669;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

//Starts the share target chosen from the menu

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    ShareItemClickListener(ShareActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent chosenIntent = ShareTargetModel
                .get(provider.context, provider.historyFileName)
                .chooseActivity(item.getItemId());
        // chooseActivity can return null, and then nothing is started.
        if (chosenIntent != null)
            provider.context.startActivity(chosenIntent);

        // Returns true even when nothing was started, marking the click as handled.
        return true;
    }
}
