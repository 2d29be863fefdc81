/*
 * Enum with the modes Create and Edit, plus a Companion object and a shared publicationState Lazy
 * built in static init; PUBLICATION mode lets racing first reads each compute, but one result
 * wins.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;

public enum EditMode {

	/**
	 * 新增模式
	 */
	Create,

	/**
	 * 編輯既有資源模式
	 */
	Edit;

	public static final EditModeCompanion Companion = new EditModeCompanion();
	public static final Lazy publicationState;

	static {
		ConstantProvider provider = new ConstantProvider(0);
		publicationState = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider);
	}
}
