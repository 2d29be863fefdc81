package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * A keyframe animation over shapes (ListOperationFactory's case 5). One scratch shape and one
 * scratch path are filled and returned on every frame, so callers must copy any path they keep.
 */
public final class KeyframeList extends KeyframeAnimation {
   public final ShapeData shape = new ShapeData();
   public final Path path = new Path();

   public KeyframeList(List keyframes) {
      super(keyframes);
   }

   @Override
   public final Object getValueForKeyframe(Keyframe keyframe, float fraction) {
      ShapeData start = (ShapeData) keyframe.startValue;
      ShapeData end = (ShapeData) keyframe.endValue;
      // A keyframe without an end shape holds its start shape.
      this.shape.interpolateBetween(start, end == null ? start : end, fraction);
      MiscUtils.getPathFromData(this.shape, this.path);
      return this.path;
   }
}
