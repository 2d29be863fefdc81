/*
 * Static helpers for adding points, clamping, floor modulo, interpolation and collecting matched
 * element paths. Apart from one PointF that every caller shares, the class keeps no state.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

public abstract class GeometryUtils {
    public static final PointF TEMP_POINT = new PointF();
    
    public static PointF addPoints(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }
    
    /**
     * If min exceeds max the result is min; for example clamp(5, 10, 2) takes min(2, 5) = 2 and
     * then max(10, 2) = 10.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
    
    public static void collectMatching(
        final ElementPath selectedElements,
        final int matchIndex,
        final ArrayList<ElementPath> outputList,
        final ElementPath parent,
        final ContentGroupElement element) {
        
        // Adds a resolved copy of the parent path when the element's name matches at this depth.
        if (selectedElements.matches(matchIndex, element.getName())) {
            final String elementName = element.getName();
            final ElementPath elementPath = new ElementPath(parent);
            elementPath.keys.add(elementName);
            // The resolved element goes onto a second copy built from the extended path, and only
            // that copy is added to the output.
            ElementPath resolvedPath = new ElementPath(elementPath);
            resolvedPath.resolvedElement = element;
            outputList.add(resolvedPath);
        }
    }
    
    /**
     * Truncates both floats to int, then returns a remainder that takes the divisor's sign. For
     * floorMod(-7, 3) the quotient -2 becomes -3, giving -7 - 3*(-3) = 2. A divisor whose
     * magnitude is below 1 truncates to 0 and throws ArithmeticException.
     */
    public static int floorMod(float a, float b) {
        int a0 = (int) a;
        int b0 = (int) b;
        int quotient = a0 / b0;
        boolean sameSign = (a0 ^ b0) >= 0;
        int remainder = a0 % b0;
        return a0 - b0 * (!sameSign && remainder != 0 ? quotient - 1 : quotient);
    }
    
    public static float lerp(float a, float b, float amount) {
        return HashCombiner.scaleAdd(b, a, amount, a);
    }
}
