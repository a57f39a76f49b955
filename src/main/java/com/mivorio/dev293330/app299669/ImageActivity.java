package com.mivorio.dev293330.app299669;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.InputStream;
import java.net.URL;

/**
 * The image screen: downloads a Flickr item's image and shows it zoomable.
 */
public final class ImageActivity extends SherlockActivity
{
	ImageViewTouch image;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_screen);
		NavigationHelper.setActionBarTitle(getSupportActionBar(), getIntent().getStringExtra("TITLE"));
		NavigationHelper.configureHomeUp(getSupportActionBar(), true);
		image = (ImageViewTouch) findViewById(R.id.image_view);
		String link = getIntent().getStringExtra("MEDIA_LINK");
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

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getSupportMenuInflater().inflate(R.menu.about, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return NavigationHelper.onOptionsItemSelected(this, item) || super.onOptionsItemSelected(item);
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		return id == 0 ? AboutDialog.createAboutDialog(this) : super.onCreateDialog(id);
	}
}
