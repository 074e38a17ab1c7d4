/*
 * Wraps a Lottie animation view, optionally with an image view and a text view, to start, pause,
 * resume and cancel animations and to switch visibility along with them. Loading reads a
 * composition from app assets or from a JSON file on disk. In the load callback it clears the
 * view, sets the composition, rewinds to zero, plays, and shows the view. Most methods return
 * without effect when animationView is null. setAnimationVisibility and loadAnimationFile use it
 * without a check, so a helper built with a null view must not reach them.
 */
package util.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.OnCompositionLoadedListener;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class LottieHelper2 {
    public final ConstraintSet.Constraint primaryConstraint = null;
    public final ConstraintSet.Constraint secondaryConstraint = null;
    public final ConstraintSet.Constraint primaryConstraintPair = null;
    public final ConstraintSet.Constraint secondaryConstraintPair = null;
    /**
     * The single view that every playback method drives; it is public and non-final, so it can be
     * replaced or cleared at any time.
     */
    public LottieAnimationView animationView = null;
    public ImageView imageView;
    public TextView textView;

    public LottieHelper2(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    public LottieHelper2(LottieAnimationView animationView, ImageView imageView, TextView textView) {
        this.animationView = animationView;
        this.imageView = imageView;
        this.textView = textView;
    }

    public LottieHelper2(LottieAnimationView animationView, ImageView imageView) {
        this.animationView = animationView;
        this.imageView = imageView;
    }

    public LottieAnimationView findAnimationView() {
        return animationView != null ? animationView : null;
    }

    /**
     * Only touches the image and text views that were passed in; the one-argument constructor
     * leaves both null, so they are skipped.
     */
    public void setContentVisibility(int visible) {
        if (imageView != null) {
            imageView.setVisibility(visible);
        }

        if (textView != null) {
            textView.setVisibility(visible);
        }

        if (secondaryConstraint != null && secondaryConstraintPair != null) {
            secondaryConstraint.propertySet.visibility = visible;
            secondaryConstraintPair.propertySet.visibility = visible;
        }
    }

    /**
     * animationView must be non-null here; internal callers reach this only after confirming the
     * view exists or is animating.
     */
    public void setAnimationVisibility(int visible) {
        animationView.setVisibility(visible);
        if (this.primaryConstraint != null && this.primaryConstraintPair != null) {
            this.primaryConstraint.propertySet.visibility = visible;
            this.primaryConstraintPair.propertySet.visibility = visible;
        }
    }

    /**
     * Hides the view only when something is playing, so an idle animation keeps its current
     * visibility. INVISIBLE keeps the view's layout space, unlike GONE.
     */
    public void cancelAndHide() {
        if (isAnimating()) {
            animationView.cancelAnimation();
            setAnimationVisibility(View.INVISIBLE);
        }
    }

    public void pauseIfAnimating() {
        if (isAnimating())
            animationView.pauseAnimation();

    }

    /**
     * playAnimation starts from the beginning, while resumeIfIdle continues from the current
     * progress. Both are skipped while an animation is running, so repeated calls do not restart
     * it.
     */
    public void playIfIdle() {
        if ((animationView != null) && (!animationView.isAnimating())) {
            animationView.playAnimation();
            setAnimationVisibility(View.VISIBLE);
        }
    }

    public void resumeIfIdle() {
        if ((animationView != null) && (!animationView.isAnimating())) {
            animationView.resumeAnimation();
            setAnimationVisibility(View.VISIBLE);
        }
    }

    public void resetProgress() {
        if (animationView != null)
            animationView.setProgress(0.0F);

    }

    public void clearImageAnimation() {
        if (animationView != null)
            animationView.clearAnimation();

    }

    public void clearImageColorFilter() {
        if (animationView != null)
            animationView.clearColorFilter();

    }

    public boolean isAnimating() {
        if ((animationView != null) && (animationView.isAnimating()))
            return true;

        return false;
    }

    /**
     * Sets the assets subfolder Lottie uses for the composition's images; set it before the
     * composition loads.
     */
    public void setAssetsFolder(String assetsFolder) {
        if (animationView != null)
            animationView.setImageAssetsFolder(assetsFolder);

    }

    /**
     * 通过asset动画文件 播放动画
     */
    public void loadAnimationFromAssets(final Context context, final @Nullable int[] results, final String animationFile) {
        // The view is checked here and again in the callback because loading finishes later and
        // the public field may be cleared in between.
        if (animationView == null) {
            return;
        }

        try {
            // Loading is asynchronous, so this call returns before the composition is ready; a
            // failed load delivers null, which the callback ignores.
            LottieComposition.Factory.fromAssetFileName(context, animationFile, new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(@Nullable LottieComposition composition) {
                    if (composition == null || animationView == null) {
                        return;
                    }

                    try {
                        // The composition is set before rewinding to progress 0 so the rewind
                        // applies to the new animation; then playback starts and the view is
                        // shown.
                        animationView.clearAnimation();
                        animationView.setComposition(composition);
                        animationView.setProgress(0.0f);
                        animationView.playAnimation();
                        setAnimationVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is caught as well, so a load that runs out of memory only logs and
            // leaves the view as it was.
            e.printStackTrace();
        }
    }

    /**
     * 通过asset动画文件 播放动画 + 设置循环
     */
    public void loadAnimationFromAssetsRepeat(final Context context, final @Nullable int[] results, final String animationFile, boolean repeat) {
        if (animationView == null) {
            return;
        }

        try {
            LottieComposition.Factory.fromAssetFileName(context, animationFile, new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(@Nullable LottieComposition composition) {
                    if (composition == null || animationView == null) {
                        return;
                    }

                    try {
                        animationView.clearAnimation();
                        animationView.setComposition(composition);
                        animationView.setProgress(0.0f);
                        if (repeat) {
                            // 无限循环
                            animationView.setRepeatCount(-1);
                        } else {
                            // A count of 0 plays the animation once. Setting it explicitly also
                            // replaces a -1 left by an earlier looping load, because the view
                            // keeps its repeat count.
                            animationView.setRepeatCount(0);
                        }
                        animationView.playAnimation();
                        setAnimationVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过文件夹 播放动画
     */
    public void loadAnimationFile(String jsonPath, final String imageFolder) {
        // Reads the whole file on the calling thread. The lines are joined with no separators,
        // which JSON accepts because newlines only serve as whitespace between tokens.
        try {
            StringBuilder stringBuilder = new StringBuilder();
            try (BufferedReader bufferedReader = new BufferedReader(new FileReader(jsonPath))) {
                String line = null;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
            final String json = stringBuilder.toString();
            // Parsing rejects malformed text with a JSONException before anything touches the
            // view; the object is then turned back into a string for Lottie.
            final JSONObject jsonObject = new JSONObject(json);

            // animationView is used here without a null check. The image delegate is installed
            // before the composition loads, so the composition's images are fetched through it.
            animationView.setImageAssetDelegate(new ImageAssetDelegate() {
                @Override
                public Bitmap fetchBitmap(LottieImageAsset asset) {
                    Bitmap bitmap = null;
                    FileInputStream fis = null;
                    try {
                        // The path is plain concatenation, so imageFolder needs a trailing
                        // separator: "images/" plus "img_0.png" gives "images/img_0.png", but
                        // "images" would give "imagesimg_0.png".
                        fis = new FileInputStream(imageFolder + asset.getFileName());
                        bitmap = BitmapFactory.decodeStream(fis);
                    } catch (FileNotFoundException ex) {
                        ex.printStackTrace();
                        // A missing file yields a 1x1 alpha-only bitmap, so that layer draws as
                        // blank instead of having no bitmap.
                        bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                    } finally {
                        if (fis != null) {
                            try {
                                fis.close();
                            } catch (IOException e) {
                            }
                        }
                    }

                    // decodeStream returns null when a file exists but is not a decodable image,
                    // and the same placeholder covers that case.
                    if (bitmap == null) {
                        bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                    }
                    return bitmap;
                }
            });

            LottieComposition.Factory.fromJsonString(String.valueOf(jsonObject), new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(@Nullable LottieComposition composition) {
                    if (composition == null || animationView == null) {
                        return;
                    }

                    try {
                        animationView.clearAnimation();
                        animationView.setComposition(composition);
                        animationView.setProgress(0.0f);
                        animationView.playAnimation();
                        setAnimationVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (FileNotFoundException e) {
            // Read and parse errors are only logged; nothing is loaded, and the view keeps its
            // previous state.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
