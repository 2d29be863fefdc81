/*
 * Extends BaseRequest with mutable page and pageSize; both stay 0 until a caller sets them.
 */
package unnamed;

public final class PagedRequest extends BaseRequest {
   public int page;
   public int pageSize;
}
