/*
 * Hosts the Cocos2d-x game activity and gives static helpers for ads, cross-promotion dialogs,
 * store links, sharing and image export. onCreate must run first, because it stores the activity
 * in the static field me and builds the banner and interstitial that the helpers read. Several
 * helpers post their work through me.runOnUiThread so that views, dialogs and activity launches
 * happen on the UI thread. A private preference file "appopen" holds a key "open" that InApp reads
 * and the promotion dialogs advance, so repeated InApp calls rotate through the dialogs. The image
 * helpers copy PNGs from the engine's writable folder to folders under external storage, and the
 * share helpers attach the exported Image.png.
 */
package com.ZenveVik.StrawberryPopCookingGame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class AlphabetTracing extends Cocos2dxActivity {

	/**
	 * Builds the top banner and the first interstitial request, after super.onCreate has set up
	 * the engine's own content view.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must be set before any static helper runs, since every helper reaches the activity
		// through me.
		me=this;

		AppLovinSdk.initializeSdk(me);

		// The banner is built inside its own try, so a failure here is printed and the
		// interstitial setup below still runs.
		try {
			// The same params give full width and wrap-content height to both the banner and its
			// container, and they carry the ALIGN_PARENT_TOP rule added below.
			rlp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);

			RelativeLayout mRelativeLayout = new RelativeLayout(
					getApplicationContext());

			adview = new AdView(me);
			adview.setAdSize(AdSize.SMART_BANNER);
			adview.setAdUnitId(ADMOB_ID);

			Bundle extras = new Bundle();
			// Limits both banner and interstitial ads to content rated G. onAdClosed reloads with
			// the interstitial's request, so the next ad is limited the same way.
			extras.putString("max_ad_content_rating", "G");
			ad = new AdRequest.Builder().addNetworkExtrasBundle(
					AdMobAdapter.class, extras).build();

			adview.loadAd(ad);
			adview.setVisibility(View.VISIBLE);

			rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			adview.setLayoutParams(rlp);

			mRelativeLayout.addView(adview, rlp);
			// addContentView layers the container over the engine's view instead of replacing it,
			// so the banner sits on top of the game.
			addContentView(mRelativeLayout, rlp);

		} catch (Exception e) {
			System.out.println("error in banner ads");
		}

		// This interstitial is built even when the banner failed, and IntertialCall shows it once
		// it is loaded.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(INTERSTITIAL_UNIT_ID);
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", "G");

		AdRequest ad = new AdRequest.Builder().addNetworkExtrasBundle(
				AdMobAdapter.class, extras).build();
		interstitial.loadAd(ad);

		// The listener only requests a new ad after one is closed, so each shown interstitial is
		// followed by a single reload.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				if (!interstitial.isLoaded()) {
					interstitial.loadAd(ad);
				}
			}
		});
	}

	private static final String INTERSTITIAL_UNIT_ID = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

	static AdRequest ad1;
	static RelativeLayout.LayoutParams rlp;
	/**
	 * Assigned in onCreate and read by BannerShow_Header, BannerShow_Footer and BannerHide to
	 * toggle visibility.
	 */
	static AdView adview;
	/**
	 * Shared by onCreate, which loads it, and IntertialCall, which shows it when loaded.
	 */
	static InterstitialAd interstitial;

	static Activity me;
	final String ADMOB_ID = "YOUR_ADMOB_BANNER_UNIT_ID";
	AdRequest ad;
	TimerTask hourlyTask;
	PendingIntent pendingIntent;
	TextToSpeech t1;
	
	 /**
	  * Shows the first promotion in the rotation. Unlike the other promotion dialogs it writes no
	  * preference itself, because InApp stores "2" before calling it.
	  */
	 public static void frosty() {
         final AlertDialog.Builder builder1 = new AlertDialog.Builder(me);
         builder1.setMessage("Would you like to Play our new game 'Baby Girl Cleaning Home - Keep Your House Clean'?");
         builder1.setCancelable(true);
         // Because the dialog is cancelable, pressing back closes it without running either
         // button, and neither button writes anything here.
         builder1.setPositiveButton(
                         "Yes",
                         new DialogInterface.OnClickListener() {
                             public void onClick(
                                     DialogInterface dialog,
                                     int id) {
                                 try {
                                	 
                                 	Log.e("MoreGame","MoreGame");
                                 	

                                 	// onClick already runs on the UI thread, so runOnUiThread runs
                                 	// this body at once rather than later.
                                 	me.runOnUiThread(new Runnable() {
                                 	    @Override
                                 	    public void run() {
                                 	    	Uri uri = Uri.parse("market://details?id=com.ZenveVik.babykeepyourhouseclean");
                                 	        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                 	        try {
                                 	            // A device with no activity for the market URI
                                 	            // throws ActivityNotFoundException, which is
                                 	            // swallowed, so tapping Yes then just closes the
                                 	            // dialog.
                                 	            me.startActivity(myAppLinkToMarket);
                                 	        } catch (ActivityNotFoundException e) {
                                 	        }
                                 	    }
                                 	});
                                 	
                                 	
         									

         								} catch (Exception e) {
         									System.out.println("error in more game");
         								}
                                 
                                 dialog.cancel();
                             }
                         });
         builder1.setNegativeButton(
                         "No",
                         new DialogInterface.OnClickListener() {
                             public void onClick(DialogInterface dialog,
                                     int id) {
                                 dialog.cancel();
                             }
                         });

         AlertDialog alert11 = builder1.create();
         alert11.show();
 }
	
	  /**
	   * Picks and shows one cross-promotion dialog according to the stored rotation value. The
	   * whole body runs on the UI thread because it reads preferences and builds dialogs.
	   */
	  public static void InApp() {

	       try {
	           Log.e("MoreGame", "MoreGame");
	           
	           // The outer catch covers exceptions from this body only when InApp is itself called
	           // on the UI thread, where runOnUiThread runs it straight away.
	           me.runOnUiThread(new Runnable() {
	              @Override
	              public void run() {
	            	  // The stored "open" value picks which promotion dialog is shown next.
	            	  SharedPreferences prefs = me.getSharedPreferences("appopen", Context.MODE_PRIVATE);
	                    // The "open" preference is a rotation counter: missing means first run and
	                    // shows frosty, "2" shows newgamealert1, "3" shows newgamealert2, "4"
	                    // shows newgamealert, and any other value (such as "5") shows
	                    // newgamealert1 and resets the counter to "2".
	                    String restoredText = prefs.getString("open", null);
	                    
	                    // Example: on a fresh install the key is missing, so "2" is saved and
	                    // frosty shows. The next call reads "2" and shows newgamealert1.
	                    if (restoredText == null) {

	     				   SharedPreferences.Editor editor = me.getSharedPreferences("appopen", Context.MODE_PRIVATE).edit();
	     	                editor.putString("open", "2");
	     	                editor.apply();

	                        frosty();
	                    } 
	                    else
	                    {
	                    	if(restoredText.equals("2"))
	                    	{
	                    		newgamealert1();
	                    	}
	                    	else if(restoredText.equals("3"))
	                    	{
	                    		newgamealert2();
	                    	}
	                    	else if(restoredText.equals("4"))
	                    	{
	                    		newgamealert();
	                    	}
	                    	else
	                    	{
	                    		// This branch catches "5", written by newgamealert, and any
	                    		// unknown value. It restarts the cycle at newgamealert1, and
	                    		// "2" shows it again if the player answers neither button.
	                    		newgamealert1();

	         				   // newgamealert1 only builds and shows its dialog here, so this "2"
	         				   // is written first. A later button press then overwrites it with
	         				   // "3".
	         				   SharedPreferences.Editor editor = me.getSharedPreferences("appopen", Context.MODE_PRIVATE).edit();
	     	                editor.putString("open", "2");
	     	                editor.apply();

	                    	}
	                    	
	                    }
	              }
	           });

	           }
	           catch (Exception e) {
	          System.out.println("error in more game");
	           }
	  }
	  
	/**
	 * Shows the loaded interstitial on the UI thread. When none is loaded it asks AppLovin whether
	 * its own interstitial is ready.
	 */
	public static void IntertialCall() {
		System.out.println("Intersial Call");

		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Calling show only when isLoaded is true keeps an unloaded ad from being shown.
				// The close listener set in onCreate then loads the next one.
				if (interstitial.isLoaded()) {

					interstitial.show();
				} else {
					AppLovinInterstitialAd.isAdReadyToDisplay(me);
				}
			}
		});
		
	}

	/**
	 * Last step of the rotation. Both buttons store "5", which no branch in InApp matches, so the
	 * next InApp call falls to its else branch and starts again at newgamealert1.
	 */
	public static void newgamealert() {

		final AlertDialog.Builder builder1 = new AlertDialog.Builder(me);
		builder1.setMessage("Would you like to Play our new game 'My Sweet Baby Girl - Day Care Activity'?");
		builder1.setCancelable(true);
		builder1.setPositiveButton(
				"Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(
							DialogInterface dialog,
							int id) {
						try {

							Log.e("MoreGame", "MoreGame");

							me.runOnUiThread(new Runnable() {
								@Override
								public void run() {

									// The counter is advanced before the store link opens, so the
									// rotation moves on even when the launch fails with
									// ActivityNotFoundException.
									SharedPreferences.Editor editor = me.getSharedPreferences("appopen", Context.MODE_PRIVATE).edit();
									editor.putString("open", "5");
									editor.apply();

									Uri uri = Uri
											.parse("market://details?id=com.ZenveVik.BabyDayCareActivity");
									Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
									try {
										me.startActivity(myAppLinkToMarket);
									} catch (ActivityNotFoundException e) {
									}
								}
							});
							
							
							

						} catch (Exception e) {
							System.out.println("error in more game");
						}
						
						dialog.cancel();
					}
				});
		builder1.setNegativeButton(
				"No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
						
						
						// Declining advances the counter just as accepting does, so each promotion
						// is offered once per cycle unless the dialog is dismissed with back.
						SharedPreferences.Editor editor = me.getSharedPreferences("appopen", Context.MODE_PRIVATE).edit();
						editor.putString("open", "5");
						editor.apply();
						

						dialog.cancel();
					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	/**
	 * Third step of the rotation. Both buttons store "4", so the next InApp call shows
	 * newgamealert.
	 */
	public static void newgamealert2() {

		final AlertDialog.Builder builder1 = new AlertDialog.Builder(me);
		builder1.setMessage("Would you like to Play our new food game 'Food Truck Mania - Kids Cooking Game'?");
		builder1.setCancelable(true);
		builder1.setPositiveButton(
				"Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(
							DialogInterface dialog,
							int id) {
						try {

							Log.e("MoreGame", "MoreGame");

							me.runOnUiThread(new Runnable() {
								@Override
								public void run() {

									SharedPreferences.Editor editor = me.getSharedPreferences("appopen", Context.MODE_PRIVATE).edit();
									editor.putString("open", "4");
									editor.apply();

									Uri uri = Uri
											.parse("market://details?id=com.rscookstudio.FoodTruckMania");
									Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
									try {
										me.startActivity(myAppLinkToMarket);
									} catch (ActivityNotFoundException e) {
									}
								}
							});
							
							
							

						} catch (Exception e) {
							System.out.println("error in more game");
						}
						
						dialog.cancel();
					}
				});
		builder1.setNegativeButton(
				"No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
						
						
						SharedPreferences.Editor editor = me.getSharedPreferences("appopen", Context.MODE_PRIVATE).edit();
						editor.putString("open", "4");
						editor.apply();
						

						dialog.cancel();
					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	
	/**
	 * Second step of the rotation. Both buttons store "3", so the next InApp call shows
	 * newgamealert2.
	 */
	public static void newgamealert1() {

		final AlertDialog.Builder builder1 = new AlertDialog.Builder(me);
		builder1.setMessage("Would you like to Play our new food game 'Chinese Street Food - Cooking Game'?");
		builder1.setCancelable(true);
		builder1.setPositiveButton(
				"Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(
							DialogInterface dialog,
							int id) {
						try {

							Log.e("MoreGame", "MoreGame");

							me.runOnUiThread(new Runnable() {
								@Override
								public void run() {

									SharedPreferences.Editor editor = me.getSharedPreferences("appopen", Context.MODE_PRIVATE).edit();
									editor.putString("open", "3");
									editor.apply();

									Uri uri = Uri
											.parse("market://details?id=com.CookingGame.ChineseStreetFoodMaker");
									Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
									try {
										me.startActivity(myAppLinkToMarket);
									} catch (ActivityNotFoundException e) {
									}
								}
							});
							
							
							

						} catch (Exception e) {
							System.out.println("error in more game");
						}
						
						dialog.cancel();
					}
				});
		builder1.setNegativeButton(
				"No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
						
						
						SharedPreferences.Editor editor = me.getSharedPreferences("appopen", Context.MODE_PRIVATE).edit();
						editor.putString("open", "3");
						editor.apply();
						

						dialog.cancel();
					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	
	/**
	 * Copies PosterShare.png from the engine's writable folder to the "Born Baby Care" folder on
	 * external storage, creating the folder first if it is missing.
	 */
	public static void ShareImageToGallery() {

		String fileHolder = "Born Baby Care";
		File filepathData = new File(
				Environment.getExternalStorageDirectory() + File.separator
						+ fileHolder);
		try {
			// Setup runs only while the folder is absent, and its IOException is ignored, so the
			// copy below is still attempted.
			if (!filepathData.exists()) {

				filepathData.mkdirs();
				filepathData.createNewFile();
				// Joining a File with a String gives the folder's path followed directly by the
				// name, such as "<storage>/Born Baby CareBorn Baby Care", a file beside the folder
				// that holds "0".
				FileWriter fw = new FileWriter(filepathData + fileHolder);
				BufferedWriter out = new BufferedWriter(fw);
				String toSave = String.valueOf(0);
				out.write(toSave);
				out.close();
			}
		} catch (IOException e) {
		}

		// The engine's writable path is the source, so the game must have saved PosterShare.png
		// there before this call.
		String sourcePath = Cocos2dxHelper.getCocos2dxWritablePath() + "/"
				+ "PosterShare.png";

		Bitmap imageBitmap = BitmapFactory.decodeFile(sourcePath);

		String filePath = Environment.getExternalStorageDirectory()
				+ File.separator + "Born Baby Care/PosterShare.png";
		File imagePath = new File(filePath);

		try {
			FileOutputStream fos = new FileOutputStream(imagePath);
			// PNG is lossless, so the quality argument 100 has no effect on the output.
			imageBitmap.compress(CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();

		} catch (FileNotFoundException e) {
			Log.e("GREC", e.getMessage(), e);
		} catch (IOException e) {
			Log.e("GREC", e.getMessage(), e);
		}

	}

	/**
	 * Copies the bundled assets and then offers the exported Image.png to share activities whose
	 * package or activity name contains "facebook". Unlike the other share helpers it calls share
	 * on the calling thread.
	 */
	public static void PostOnFaceBook() {

		CopyAssets();

		try {
			System.out.println("Get FB1");
			// The attached file is the one saveBitmap writes, so ImageAddInJava must have run
			// first for the image to exist.
			share("facebook", "Alphabet Tracing..", "This Game Is Very Nice !!! Download It !!!",
					Environment.getExternalStorageDirectory().toString()
							+ "/" + "BornBabyCare/"
							+ "Image.png");

		} catch (Exception e) {
			System.out.println("error in facebook ........");
		}
	}

	/**
	 * Same flow as PostOnFaceBook but for "twitter", with the chooser launched from the UI thread.
	 */
	public static void PostOnTwitter() {

		CopyAssets();

		try {
			me.runOnUiThread(new Runnable() {
				@Override
				public void run() {

					share("twitter", "Alphabet Tracing", "This Game Is Very Nice !!! Download It !!!",
							Environment
									.getExternalStorageDirectory().toString()
									+ "/" + "BornBabyCare/"
									+ "Image.png");

				}
			});
		} catch (Exception e) {

			System.out.println("error in twitter .....");
		}
	}

	/**
	 * Copies each file under the asset folder "Files" to a "Pictures" folder on external storage,
	 * keeping its name.
	 */
	private static void CopyAssets() {
		AssetManager assetManager = me.getAssets();
		String[] files = null;

		try {
			files = assetManager.list("Files");
		} catch (IOException e) {
			Log.e("tag", e.getMessage());
		}

		// A failed copy is logged inside the loop and the next file is still tried.
		for (String filename : files) {
			System.out.println("Filee name => " + filename);

			// try-with-resources closes both streams for each file even when copyFile throws.
			try (InputStream in = assetManager.open("Files/" + filename);
					OutputStream out = new FileOutputStream(
						Environment.getExternalStorageDirectory().toString()
								+ "/" + "Pictures/" + filename)) {
				copyFile(in, out);
				out.flush();
			} catch (Exception e) {
				Log.e("tag", e.getMessage());
			}
		}

	}

	/**
	 * Copies in 1024-byte chunks, writing only the bytes read. For example, a 2500-byte asset is
	 * written as 1024, 1024 and 452 bytes. The caller owns both streams and must close them.
	 */
	private static void copyFile(InputStream in, OutputStream out)
			throws IOException {
		byte[] buffer = new byte[1024];
		int read;
		// read returns -1 only at end of stream, so a short read mid-stream is written and the
		// loop goes on.
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}

	public static void PostOnEmail() {

		CopyAssets();

		try {
			me.runOnUiThread(new Runnable() {
				@Override
				public void run() {

					share("gmail", "Alphabet Tracing", "This Game Is Very Nice !!! Download It !!!",
							Environment
									.getExternalStorageDirectory().toString()
									+ "/" + "BornBabyCare/"
									+ "Image.png");

				}
			});
		} catch (Exception e) {

			System.out.println("error in send mail.......");
		}
	}

	/**
	 * Builds a chooser limited to image share targets whose package or activity name contains
	 * appName, attaching title, text and the image at imagePath.
	 */
	@SuppressLint("DefaultLocale")
	public static void share(String appName, String title, String text,
			String imagePath) {
		try {
			List<Intent> targetedShareIntents = new ArrayList<Intent>();
			Intent share = new Intent(android.content.Intent.ACTION_SEND);
			share.setType("image/*");
			// This lists every activity that accepts ACTION_SEND with an image type, and the loop
			// below filters that list.
			List<ResolveInfo> resInfo = me.getPackageManager()
					.queryIntentActivities(share, 0);
			if (!resInfo.isEmpty()) {
				for (ResolveInfo info : resInfo) {
					Intent targetedShare = new Intent(
							android.content.Intent.ACTION_SEND);
					targetedShare.setType("image/*");
					// Both names are lowercased but appName is not, so it must be passed in
					// lowercase, as the callers here do.
					if (info.activityInfo.packageName.toLowerCase().contains(
							appName)
							|| info.activityInfo.name.toLowerCase().contains(
									appName)) {
						targetedShare.putExtra(Intent.EXTRA_SUBJECT, title);
						targetedShare.putExtra(Intent.EXTRA_TEXT, text);

						Uri uri = Uri.fromFile(new File(imagePath));

						targetedShare.putExtra(Intent.EXTRA_STREAM, uri);

						targetedShare.setPackage(info.activityInfo.packageName);
						targetedShareIntents.add(targetedShare);
					}
				}
				// The first match becomes the chooser's main intent and the rest are added as
				// initial intents. With no match, remove(0) throws, the catch below swallows it,
				// and no chooser appears.
				Intent chooserIntent = Intent.createChooser(
						targetedShareIntents.remove(0), "Select app to share");
				chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
						targetedShareIntents.toArray(new Parcelable[] {}));
				me.startActivity(chooserIntent);
			}
		} catch (Exception e) {

		}

	}

	/**
	 * Only makes the banner visible. Its position comes from the ALIGN_PARENT_TOP rule set in
	 * onCreate.
	 */
	public static void BannerShow_Header() {
		try {

			me.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// stuff that updates ui

					adview.setVisibility(View.VISIBLE);

				}
			});
		} catch (Exception e) {
			System.out.println("error in banner show");
		}
	}

	/**
	 * Same as BannerShow_Header: it sets the same top-aligned banner visible and does not move it.
	 */
	public static void BannerShow_Footer() {
		try {

			me.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// stuff that updates ui

					adview.setVisibility(View.VISIBLE);

				}
			});

		} catch (Exception e) {
			System.out.println("error in banner show");
		}
	}

	/**
	 * INVISIBLE hides the banner but keeps its space in the layout, unlike GONE.
	 */
	public static void BannerHide() {
		try {

			me.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// stuff that updates ui

					adview.setVisibility(View.INVISIBLE);

				}
			});

		} catch (Exception e) {
			System.out.println("error in hide banner");
		}
	}

	/**
	 * Opens a chooser that shares a text/html store link. It calls startActivity directly, so it
	 * expects to be called from the UI thread and has no catch.
	 */
	public static void Share() {

		Log.e("Share", "Share");
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/html");
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
				"Download now 'Fruits and Vegetable Coloring Drawing Book'");
		// Html.fromHtml turns the markup into styled text, so the trailing paragraph tag does not
		// appear in the shared text.
		sharingIntent.putExtra(
				Intent.EXTRA_TEXT,
				Html.fromHtml("https://play.google.com/store/apps/details?id=com.ZenveVik.StrawberryPopCookingGame</p>"));
		me.startActivity(Intent.createChooser(sharingIntent, "Share using"));
	}

	/**
	 * Opens the developer's store page as a web URL through any activity that handles ACTION_VIEW.
	 */
	public static void MoreGame() {
		try {

			Log.e("MoreGame", "MoreGame");
			me.runOnUiThread(new Runnable() {
				@Override
				public void run() {

					Intent in = new Intent(Intent.ACTION_VIEW);
					in.setData(Uri
							.parse("https://play.google.com/store/apps/developer?id=rsapps"));
					me.startActivity(in);

				}
			});

		} catch (Exception e) {
			System.out.println("error in more game");
		}
	}

	/**
	 * Opens this game's store page as a web URL through ACTION_VIEW, on the UI thread.
	 */
	public static void RateGame() {
		try {

			Log.e("MoreGame", "MoreGame");
			me.runOnUiThread(new Runnable() {
				@Override
				public void run() {

					Intent in = new Intent(Intent.ACTION_VIEW);
					in.setData(Uri
							.parse("https://play.google.com/store/apps/details?id=com.ZenveVik.StrawberryPopCookingGame"));
					me.startActivity(in);

				}
			});

		} catch (Exception e) {
			System.out.println("error in more game");
		}
	}

	/**
	 * Deletes the source Image.png in the engine's writable folder, the file ImageAddInJava reads.
	 * The copy in BornBabyCare is kept, and the result of delete is ignored.
	 */
	public static void DeleteImageToGallery() {

		String imagePath = Cocos2dxHelper.getCocos2dxWritablePath() + "/"
				+ "Image.png";

		File f = new File(imagePath);

		if (f.exists()) {

			f.delete();

		}
	}

	/**
	 * Exports the game's Image.png to the BornBabyCare folder on external storage, which the share
	 * helpers attach. It must run before them for that file to exist.
	 */
	public static void ImageAddInJava() {

		System.out.println("jordan");

		String fileHolder = "BornBabyCare";
		File filepathData = new File(
				Environment.getExternalStorageDirectory() + File.separator
						+ fileHolder);
		try {
			if (!filepathData.exists()) {

				System.out.println("casey");

				filepathData.mkdirs();
				filepathData.createNewFile();
				// As in ShareImageToGallery, this yields "<storage>/BornBabyCareBornBabyCare", a
				// file beside the folder holding "0".
				FileWriter fw = new FileWriter(filepathData + fileHolder);
				BufferedWriter out = new BufferedWriter(fw);
				String toSave = String.valueOf(0);
				out.write(toSave);
				out.close();
			}
		} catch (IOException e) {
		}

		String sourcePath = Cocos2dxHelper.getCocos2dxWritablePath() + "/"
				+ "Image.png";

		// decodeFile returns null when the file is missing or cannot be decoded.
		Bitmap imageBitmap = BitmapFactory.decodeFile(sourcePath);

		saveBitmap(imageBitmap);

	}

	/**
	 * Writes the bitmap as a PNG to BornBabyCare/Image.png, replacing any earlier file. The folder
	 * must already exist, and a missing folder shows up as a logged FileNotFoundException.
	 */
	public static void saveBitmap(Bitmap bitmap) {

		String imageName = "Image.png";

		String filePath = Environment.getExternalStorageDirectory()
				+ File.separator + "BornBabyCare/" + imageName;

		File imagePath = new File(filePath);

		try {
			// FileOutputStream truncates an existing file, so each export fully replaces the last
			// image.
			FileOutputStream fos = new FileOutputStream(imagePath);
			bitmap.compress(CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();

		} catch (FileNotFoundException e) {
			Log.e("GREC", e.getMessage(), e);
		} catch (IOException e) {
			Log.e("GREC", e.getMessage(), e);
		}

	}

}
