/*
 * When its completion callback fires, calls refresh(true) on its Rss44721 target.
 */
package com.mivorio.dev293330.app299669;

final class RssRefreshUiTrigger implements CompletionListener {
    final Rss44721 target;

    RssRefreshUiTrigger(Rss44721 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
