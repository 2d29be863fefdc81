/*
 * Composes a 2D android.graphics.Matrix from optional animations for anchor, position, scale,
 * rotation, skew and skew angle, and carries three opacity animations that never enter the matrix.
 * The TransformParams constructor turns each non-null animatable value into an animation;
 * addToLayer registers them with a layer and updateAnimations attaches a listener.
 * setValueCallback points one property at a callback, creating a constant animation where none
 * exists. getMatrix and getMatrixAt read the current values and rebuild the one shared matrix
 * field on each call. The four view constructors fill the same untyped fields with Android views,
 * which the matrix methods' casts do not accept.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.feature.statistics.daily_completion_rate_card.DailyCompletionRateCard;
import com.fenlania.relax.feature.statistics.progress_details_card.ProgressDetailsCard;
import com.fenlania.relax.feature.statistics.summary_card.SummaryCard;
import com.fenlania.relax.feature.statistics.timer_distribution_by_date_card.TimerDistributionByDateCard;
import com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card.TimerDistributionByGoalCard;
import com.fenlania.relax.feature.task_details.timer_data_dialog.CustomBarChart;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;

import java.util.Collections;

public final class AnimatableTransform {
   /**
    * Output matrix reused by getMatrix and getMatrixAt: both reset it and return this same
    * instance, so a caller holding the result sees it change on the next call.
    */
   public final Object matrix;
   public Object anchor;
   public Object position;
   public Object scale;
   public Object rotation;
   public Object skew;
   public Object skewAngle;
   public Object opacity;
   public Object startOpacity;
   public Object endOpacity;
   public Object rotationMatrix;
   public Object skewMatrix;
   public Object skewRotationMatrix;
   public Object matrixValues;

   /**
    * Every value in params is optional; a null one leaves its field null, and each later method
    * checks or skips that field. Skew and skew angle are cast to FloatAnimation because getMatrix
    * reads them with getCurrentValue.
    */
   public AnimatableTransform(TransformParams params) {
      this.matrix = new Matrix();
      AnimatableAnchorValue anchorValue = params.anchor;
      this.anchor = anchorValue == null ? null : anchorValue.createAnimation();
      AnimatablePositionValue positionValue = params.position;
      this.position = positionValue == null ? null : positionValue.createAnimation();
      ListOperationFactory scaleValue = params.scale;
      this.scale = scaleValue == null ? null : scaleValue.createAnimation();
      AnimatableNumber rotationValue = params.rotation;
      this.rotation = rotationValue == null ? null : rotationValue.createAnimation();
      AnimatableNumber skewValue = params.skew;
      FloatAnimation skewAnimation;
      if (skewValue == null) {
         skewAnimation = null;
      } else {
         skewAnimation = (FloatAnimation) skewValue.createAnimation();
      }

      this.skew = skewAnimation;
      // The three scratch matrices and the 9-value array are allocated only when a skew animation
      // is given here or added by setValueCallback. getMatrix uses them only inside its skew branch.
      if (this.skew != null) {
         this.rotationMatrix = new Matrix();
         this.skewMatrix = new Matrix();
         this.skewRotationMatrix = new Matrix();
         this.matrixValues = new float[9];
      } else {
         this.rotationMatrix = null;
         this.skewMatrix = null;
         this.skewRotationMatrix = null;
         this.matrixValues = null;
      }

      AnimatableNumber skewAngleValue = params.skewAngle;
      this.skewAngle = skewAngleValue == null ? null : (FloatAnimation) skewAngleValue.createAnimation();
      ListOperationFactory opacityValue = params.opacity;
      // No else branch is needed: the field starts as null when opacity is absent.
      if (opacityValue != null) {
         this.opacity = opacityValue.createAnimation();
      }

      AnimatableNumber startOpacityValue = params.startOpacity;
      if (startOpacityValue != null) {
         this.startOpacity = startOpacityValue.createAnimation();
      } else {
         this.startOpacity = null;
      }

      AnimatableNumber endOpacityValue = params.endOpacity;
      if (endOpacityValue != null) {
         this.endOpacity = endOpacityValue.createAnimation();
         return;
      }

      this.endOpacity = null;
   }

   /**
    * Registers all nine animations in a fixed order, opacity ones first; null fields are passed
    * along unchecked, unlike in updateAnimations.
    */
   public void addToLayer(AnimationLayer layer) {
      layer.addAnimation((KeyframeAnimation)this.opacity);
      layer.addAnimation((KeyframeAnimation)this.startOpacity);
      layer.addAnimation((KeyframeAnimation)this.endOpacity);
      layer.addAnimation((KeyframeAnimation)this.anchor);
      layer.addAnimation((KeyframeAnimation)this.position);
      layer.addAnimation((KeyframeAnimation)this.scale);
      layer.addAnimation((KeyframeAnimation)this.rotation);
      layer.addAnimation((FloatAnimation)this.skew);
      layer.addAnimation((FloatAnimation)this.skewAngle);
   }

   /**
    * Attaches the same listener to every non-null animation, so a value change in any of the nine
    * reaches it.
    */
   public void updateAnimations(KeyPathElement listener) {
      KeyframeAnimation opacityAnimation = (KeyframeAnimation)this.opacity;
      if (opacityAnimation != null) {
         opacityAnimation.addListener(listener);
      }

      KeyframeAnimation startOpacityAnimation = (KeyframeAnimation)this.startOpacity;
      if (startOpacityAnimation != null) {
         startOpacityAnimation.addListener(listener);
      }

      KeyframeAnimation endOpacityAnimation = (KeyframeAnimation)this.endOpacity;
      if (endOpacityAnimation != null) {
         endOpacityAnimation.addListener(listener);
      }

      KeyframeAnimation anchorAnimation = (KeyframeAnimation)this.anchor;
      if (anchorAnimation != null) {
         anchorAnimation.addListener(listener);
      }

      KeyframeAnimation positionAnimation = (KeyframeAnimation)this.position;
      if (positionAnimation != null) {
         positionAnimation.addListener(listener);
      }

      KeyframeAnimation scaleAnimation = (KeyframeAnimation)this.scale;
      if (scaleAnimation != null) {
         scaleAnimation.addListener(listener);
      }

      KeyframeAnimation rotationAnimation = (KeyframeAnimation)this.rotation;
      if (rotationAnimation != null) {
         rotationAnimation.addListener(listener);
      }

      KeyframeAnimation skewAnimation = (FloatAnimation)this.skew;
      if (skewAnimation != null) {
         skewAnimation.addListener(listener);
      }

      KeyframeAnimation skewAngleAnimation = (FloatAnimation)this.skewAngle;
      if (skewAngleAnimation != null) {
         skewAngleAnimation.addListener(listener);
      }

   }

   /**
    * Returns true when property matches one of the supported keys and false otherwise. Keys are
    * compared with ==, so the caller must pass the very constant objects from ColorDefaults, or a
    * boxed 3 for opacity. A missing animation is replaced by a ConstantAnimation around the
    * callback with a neutral start value: origin point, default ScaleValue, rotation 0, opacity
    * 100.
    */
   public boolean setValueCallback(CurrencyFormatter callback, Object property) {
      Float fullOpacity = 100.0F;
      Float zero = 0.0F;
      if (property == ColorDefaults.firstPoint) {
         KeyframeAnimation anchorAnimation = (KeyframeAnimation)this.anchor;
         if (anchorAnimation == null) {
            // A fresh PointF is (0,0), the value for which getMatrix applies no anchor
            // translation.
            this.anchor = new ConstantAnimation(callback, new PointF());
         } else {
            anchorAnimation.setValueCallback(callback);
         }
      } else if (property == ColorDefaults.secondPoint) {
         KeyframeAnimation positionAnimation = (KeyframeAnimation)this.position;
         if (positionAnimation == null) {
            this.position = new ConstantAnimation(callback, new PointF());
         } else {
            positionAnimation.setValueCallback(callback);
         }
      } else {
         // Separate x and y callbacks apply only to a SplitPositionAnimation; for any other
         // position animation these keys fall through the remaining checks and the method returns
         // false unless a later key matches.
         if (property == ColorDefaults.size15) {
            KeyframeAnimation positionAnimation = (KeyframeAnimation)this.position;
            if (positionAnimation instanceof SplitPositionAnimation) {
               ((SplitPositionAnimation)positionAnimation).xValueCallback = callback;
               return true;
            }
         }

         if (property == ColorDefaults.size16) {
            KeyframeAnimation positionAnimation = (KeyframeAnimation)this.position;
            if (positionAnimation instanceof SplitPositionAnimation) {
               ((SplitPositionAnimation)positionAnimation).yValueCallback = callback;
               return true;
            }
         }

         if (property == ColorDefaults.sharedPathHolder) {
            KeyframeAnimation scaleAnimation = (KeyframeAnimation)this.scale;
            if (scaleAnimation == null) {
               this.scale = new ConstantAnimation(callback, new ScaleValue());
            } else {
               scaleAnimation.setValueCallback(callback);
            }
         } else if (property == ColorDefaults.unitFloat) {
            KeyframeAnimation rotationAnimation = (KeyframeAnimation)this.rotation;
            if (rotationAnimation == null) {
               this.rotation = new ConstantAnimation(callback, zero);
            } else {
               rotationAnimation.setValueCallback(callback);
            }
         } else if (property == Integer.valueOf(3)) {
            KeyframeAnimation opacityAnimation = (KeyframeAnimation)this.opacity;
            if (opacityAnimation == null) {
               // Opacity defaults to the Integer 100, unlike the Float 100.0F used for start and
               // end opacity below.
               this.opacity = new ConstantAnimation(callback, 100);
            } else {
               opacityAnimation.setValueCallback(callback);
            }
         } else if (property == ColorDefaults.size12) {
            KeyframeAnimation startOpacityAnimation = (KeyframeAnimation)this.startOpacity;
            if (startOpacityAnimation == null) {
               this.startOpacity = new ConstantAnimation(callback, fullOpacity);
            } else {
               startOpacityAnimation.setValueCallback(callback);
            }
         } else if (property == ColorDefaults.size12Point1) {
            KeyframeAnimation endOpacityAnimation = (KeyframeAnimation)this.endOpacity;
            if (endOpacityAnimation == null) {
               this.endOpacity = new ConstantAnimation(callback, fullOpacity);
            } else {
               endOpacityAnimation.setValueCallback(callback);
            }
         } else if (property == ColorDefaults.zeroFloatAlias) {
            if ((FloatAnimation)this.skew == null) {
               // A one-keyframe animation at 0 degrees gives the callback a FloatAnimation to
               // attach to, since the skew branch of getMatrix casts skew to FloatAnimation.
               this.skew = new FloatAnimation(Collections.singletonList(new Keyframe(zero)));
               // The skew branch of getMatrix needs the scratch matrices and array that the
               // constructor left null.
               this.rotationMatrix = new Matrix();
               this.skewMatrix = new Matrix();
               this.skewRotationMatrix = new Matrix();
               this.matrixValues = new float[9];
            }

            ((FloatAnimation)this.skew).setValueCallback(callback);
         } else {
            if (property != ColorDefaults.zeroFloatAlias2) {
               return false;
            }

            if ((FloatAnimation)this.skewAngle == null) {
               // Skew angle needs no scratch storage of its own; only the skew field gates the
               // matrix branch in getMatrix.
               this.skewAngle = new FloatAnimation(Collections.singletonList(new Keyframe(zero)));
            }

            ((FloatAnimation)this.skewAngle).setValueCallback(callback);
         }
      }

      return true;
   }

   /**
    * Clears the shared scratch array. Each 3x3 matrix in getMatrix sets only some entries, so
    * without this the leftovers from the previous matrix would leak in. Needs the array, which
    * exists only once a skew animation is set.
    */
   public void resetMatrixValues() {
      for (int i = 0; i < 9; i++) {
         ((float[])this.matrixValues)[i] = 0.0F;
      }

   }

   /**
    * Each step uses a pre-operation, so points see them in reverse of code order: offset by minus
    * the anchor, scaled, skewed, rotated, then moved by position. Example: anchor (5,0), rotation
    * 90, position (10,0) takes point (5,0) to (0,0), which rotation leaves at (0,0), then to
    * (10,0). Zero or identity steps are skipped.
    */
   public Matrix getMatrix() {
      Matrix rotationMatrix = (Matrix)this.rotationMatrix;
      Matrix skewRotationMatrix = (Matrix)this.skewRotationMatrix;
      Matrix skewMatrix = (Matrix)this.skewMatrix;
      float[] matrixValues = (float[])this.matrixValues;
      Matrix matrix = (Matrix)this.matrix;
      matrix.reset();
      KeyframeAnimation positionAnimation = (KeyframeAnimation)this.position;
      if (positionAnimation != null) {
         PointF position = (PointF)positionAnimation.getValue();
         if (position != null) {
            float positionX = position.x;
            if (positionX != 0.0F || position.y != 0.0F) {
               matrix.preTranslate(positionX, position.y);
            }
         }
      }

      KeyframeAnimation rotationAnimation = (KeyframeAnimation)this.rotation;
      if (rotationAnimation != null) {
         float rotation;
         // A ConstantAnimation from setValueCallback yields its value as a Float through getValue;
         // any other rotation animation is read as a FloatAnimation.
         if (rotationAnimation instanceof ConstantAnimation) {
            rotation = (Float)rotationAnimation.getValue();
         } else {
            rotation = ((FloatAnimation)rotationAnimation).getCurrentValue();
         }

         if (rotation != 0.0F) {
            matrix.preRotate(rotation);
         }
      }

      FloatAnimation skew = (FloatAnimation)this.skew;
      if (skew != null) {
         FloatAnimation skewAngle = (FloatAnimation)this.skewAngle;
         float cosAngle;
         // With skew angle a in degrees, cosAngle is cos(90 - a) = sin(a) and sinAngle is sin(90 -
         // a) = cos(a). Without a skew-angle animation the code uses 0 and 1, the same pair that a
         // = 0 gives.
         if (skewAngle == null) {
            cosAngle = 0.0F;
         } else {
            cosAngle = (float)Math.cos(Math.toRadians(-skewAngle.getCurrentValue() + 90.0F));
         }

         FloatAnimation currentSkewAngle = (FloatAnimation)this.skewAngle;
         float sinAngle;
         if (currentSkewAngle == null) {
            sinAngle = 1.0F;
         } else {
            sinAngle = (float)Math.sin(Math.toRadians(-currentSkewAngle.getCurrentValue() + 90.0F));
         }

         // Shear factor is the tangent of the skew in degrees, e.g. 45 gives 1 and 0 gives 0.
         float skewTan = (float)Math.tan(Math.toRadians(skew.getCurrentValue()));
         this.resetMatrixValues();
         // Matrix.setValues reads the nine floats row-major, so indices 0 and 1 are the first row,
         // 3 and 4 the second and 8 the bottom-right; every other entry stays 0 after the reset.
         // This first matrix is [c s; -s c].
         matrixValues[0] = cosAngle;
         matrixValues[1] = sinAngle;
         // The chained assignment also keeps -sinAngle in negativeSin for the third matrix, which
         // reuses it in its first row.
         float negativeSin = matrixValues[3] = -sinAngle;
         matrixValues[4] = cosAngle;
         matrixValues[8] = 1.0F;
         rotationMatrix.setValues(matrixValues);
         this.resetMatrixValues();
         matrixValues[0] = 1.0F;
         // Entry 3 is the second row's first column, so this shear adds skewTan times x to y.
         matrixValues[3] = skewTan;
         matrixValues[4] = 1.0F;
         matrixValues[8] = 1.0F;
         skewMatrix.setValues(matrixValues);
         this.resetMatrixValues();
         // This third matrix [c -s; s c] is the transpose, and so the inverse, of the first
         // rotation, undoing it after the shear.
         matrixValues[0] = cosAngle;
         matrixValues[1] = negativeSin;
         matrixValues[3] = sinAngle;
         matrixValues[4] = cosAngle;
         matrixValues[8] = 1.0F;
         skewRotationMatrix.setValues(matrixValues);
         // preConcat builds skewRotation × skew × rotation, so a point is rotated, sheared, then
         // rotated back; the product is then appended to the main matrix. The order matters
         // because matrix multiplication does not commute.
         skewMatrix.preConcat(rotationMatrix);
         skewRotationMatrix.preConcat(skewMatrix);
         matrix.preConcat(skewRotationMatrix);
      }

      KeyframeAnimation scaleAnimation = (KeyframeAnimation)this.scale;
      if (scaleAnimation != null) {
         // Unlike position and anchor, the scale value is not checked for null, so the scale
         // animation must yield a ScaleValue.
         ScaleValue scale = (ScaleValue)scaleAnimation.getValue();
         float scaleX = scale.x;
         if (scaleX != 1.0F || scale.y != 1.0F) {
            matrix.preScale(scaleX, scale.y);
         }
      }

      KeyframeAnimation anchorAnimation = (KeyframeAnimation)this.anchor;
      if (anchorAnimation != null) {
         PointF anchorPoint = (PointF)anchorAnimation.getValue();
         if (anchorPoint != null && (anchorPoint.x != 0.0F || anchorPoint.y != 0.0F)) {
            // Moving by minus the anchor puts the anchor at the origin, so scale, skew and
            // rotation pivot around it before position places it.
            matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
         }
      }

      return matrix;
   }

   /**
    * Interpolates from identity at progress 0 to the full position, scale and rotation at progress
    * 1; skew and the anchor offset are left out, and the steps run translate, scale, rotate,
    * unlike getMatrix. Example at progress 0.5 with position (10,20), scale 4 and rotation 90:
    * translate (5,10), scale 2, rotate 45 degrees about the anchor.
    */
   public Matrix getMatrixAt(float progress) {
      Matrix matrix = (Matrix)this.matrix;
      KeyframeAnimation positionAnimation = (KeyframeAnimation)this.position;
      PointF anchorPoint = null;
      PointF position;
      if (positionAnimation == null) {
         position = null;
      } else {
         position = (PointF)positionAnimation.getValue();
      }

      KeyframeAnimation scaleAnimation = (KeyframeAnimation)this.scale;
      ScaleValue scale;
      if (scaleAnimation == null) {
         scale = null;
      } else {
         scale = (ScaleValue)scaleAnimation.getValue();
      }

      matrix.reset();
      if (position != null) {
         matrix.preTranslate(position.x * progress, position.y * progress);
      }

      if (scale != null) {
         double scaleX = scale.x;
         // Raising to progress rather than multiplying makes scale change by equal ratios and
         // start at exactly 1 when progress is 0.
         double exponent = progress;
         matrix.preScale((float)Math.pow(scaleX, exponent), (float)Math.pow(scale.y, exponent));
      }

      KeyframeAnimation rotationAnimation = (KeyframeAnimation)this.rotation;
      if (rotationAnimation != null) {
         // Rotation is read through getValue and cast to Float here, whatever the animation class,
         // unlike getMatrix.
         float rotation = (Float)rotationAnimation.getValue();
         KeyframeAnimation anchorAnimation = (KeyframeAnimation)this.anchor;
         if (anchorAnimation != null) {
            anchorPoint = (PointF)anchorAnimation.getValue();
         }

         // The anchor is the rotation pivot when present; otherwise the origin is used.
         matrix.preRotate(rotation * progress, anchorPoint == null ? 0.0F : anchorPoint.x, anchorPoint != null ? anchorPoint.y : 0.0F);
      }

      return matrix;
   }

   /**
    * Binds fourteen views to the untyped fields in an order specific to this constructor; rootView
    * itself is not stored. Code that reads these fields must know this mapping, since the field
    * names do not describe the views.
    */
   public AnimatableTransform(NestedScrollView rootView, TextView firstText, Button firstButton, TextView secondText, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, Button secondButton, RelativeLayout relativeLayout, TextView thirdText, RecyclerView recyclerView, TextView fourthText, TextView fifthText, LinearLayout secondLinearLayout, Button thirdButton) {
      this.rotationMatrix = firstText;
      this.skewMatrix = firstButton;
      this.skewRotationMatrix = secondText;
      this.matrixValues = frameLayout;
      this.anchor = imageView;
      this.matrix = linearLayout;
      this.position = secondButton;
      this.scale = relativeLayout;
      this.rotation = thirdText;
      this.opacity = recyclerView;
      this.skew = fourthText;
      this.skewAngle = fifthText;
      this.startOpacity = secondLinearLayout;
      this.endOpacity = thirdButton;
   }

   /**
    * Another view binding with its own field mapping; here the root layout is kept in
    * skewRotationMatrix.
    */
   public AnimatableTransform(RelativeLayout rootLayout, DailyCompletionRateCard dailyCompletionRateCard, ImageButton firstImageButton, ImageButton secondImageButton, TextView firstText, ProgressDetailsCard progressDetailsCard, LinearLayout linearLayout, TextView secondText, FrameLayout frameLayout, Button button, NestedScrollView scrollView, SummaryCard summaryCard, TimerDistributionByDateCard timerDistributionByDateCard, TimerDistributionByGoalCard timerDistributionByGoalCard) {
      this.skewRotationMatrix = rootLayout;
      this.matrixValues = dailyCompletionRateCard;
      this.rotationMatrix = firstImageButton;
      this.anchor = secondImageButton;
      this.position = firstText;
      this.scale = progressDetailsCard;
      this.matrix = linearLayout;
      this.rotation = secondText;
      this.opacity = frameLayout;
      this.skewMatrix = button;
      this.skew = scrollView;
      this.skewAngle = summaryCard;
      this.startOpacity = timerDistributionByDateCard;
      this.endOpacity = timerDistributionByGoalCard;
   }

   /**
    * View binding whose root LinearLayout is not stored; the bar chart lands in matrixValues.
    */
   public AnimatableTransform(LinearLayout rootLayout, Button firstButton, Button secondButton, TextView firstText, LinearLayout linearLayout, CustomBarChart barChart, TextView secondText, LinearLayout secondLinearLayout, SegmentedButtonGroup segmentedButtonGroup, TextView thirdText, RecyclerView recyclerView, TextView fourthText, TextView fifthText, TextView sixthText, RelativeLayout relativeLayout) {
      this.skewMatrix = firstButton;
      this.rotationMatrix = secondButton;
      this.skewRotationMatrix = firstText;
      this.matrix = linearLayout;
      this.matrixValues = barChart;
      this.anchor = secondText;
      this.position = secondLinearLayout;
      this.endOpacity = segmentedButtonGroup;
      this.scale = thirdText;
      this.rotation = recyclerView;
      this.opacity = fourthText;
      this.skew = fifthText;
      this.skewAngle = sixthText;
      this.startOpacity = relativeLayout;
   }

   /**
    * View binding that keeps the root layout in the final matrix field and the three resize
    * layouts in skewRotationMatrix, matrixValues and anchor.
    */
   public AnimatableTransform(LinearLayout rootLayout, ImageButton imageButton, Button button, ContentResizeLayout firstResizeLayout, DateTimePicker firstPicker, DateTimePicker secondPicker, ContentResizeLayout secondResizeLayout, DateTimePicker thirdPicker, ConstraintLayout firstConstraintLayout, DateTimePicker fourthPicker, ContentResizeLayout thirdResizeLayout, DateTimePicker fifthPicker, ConstraintLayout secondConstraintLayout, SegmentedButtonGroup segmentedButtonGroup) {
      this.matrix = rootLayout;
      this.rotationMatrix = imageButton;
      this.skewMatrix = button;
      this.skewRotationMatrix = firstResizeLayout;
      this.position = firstPicker;
      this.scale = secondPicker;
      this.matrixValues = secondResizeLayout;
      this.rotation = thirdPicker;
      this.skewAngle = firstConstraintLayout;
      this.opacity = fourthPicker;
      this.anchor = thirdResizeLayout;
      this.skew = fifthPicker;
      this.startOpacity = secondConstraintLayout;
      this.endOpacity = segmentedButtonGroup;
   }
}
