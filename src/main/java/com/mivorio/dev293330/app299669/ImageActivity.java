/*
 * Shows an item's image. It takes the media link, or the thumbnail when the link is empty, and
 * downloads and decodes it on a background thread. The bitmap goes to the zoomable view on the UI
 * thread, and a toast appears when nothing could be decoded.
 */
package com.mivorio.dev293330.app299669;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.InputStream;
import java.net.URL;

/**
 * The image screen: downloads a Flickr item's image and shows it zoomable.
 */
public final class ImageActivity extends ScreenActivity
{
	ImageViewTouch image;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_screen);
		showTitle(getIntent().getStringExtra("TITLE"));
		image = (ImageViewTouch) findViewById(R.id.image_view);
		String link = getIntent().getStringExtra("MEDIA_LINK");
		// A null or empty MEDIA_LINK falls back to the THUMBNAIL extra.
		final String url = TextUtils.isEmpty(link) ? getIntent().getStringExtra("THUMBNAIL") : link;
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				Bitmap bitmap = null;
				try
				{
					InputStream in = new URL(url).openStream();
					try
					{
						// decodeStream returns null for data it cannot decode, which also leads to
						// the toast.
						bitmap = BitmapFactory.decodeStream(new FullSkipInputStream(in));
					}
					finally
					{
						in.close();
					}
				}
				catch (Exception e)
				{
				}
				// A final copy is needed so the UI-thread Runnable can read it.
				final Bitmap loaded = bitmap;
				runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						if (loaded != null)
							image.setImageBitmap(loaded);
						else
							Toast.makeText(ImageActivity.this, R.string.image_failed, Toast.LENGTH_SHORT).show();
					}
				});
			}
		}).start();
	}
}
