/*
 * Kotlin function object that builds the next ChannelSegmentNode from a segment id and the
 * previous segment. The new node shares the previous segment's channel.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

// Function reference that constructs a new ChannelSegmentNode from an id and the previous segment.
public final class CreateSegmentFunction extends NoReceiverFunctionReference implements Function2 {
	public static final CreateSegmentFunction createSegmentFunction = new CreateSegmentFunction(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

	public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
		super(i, cls, str, str2, i2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The id arrives boxed, so any Number is accepted and narrowed to long.
		long longValue = ((Number) obj).longValue();
		ChannelSegmentNode seg2 = (ChannelSegmentNode) obj2;
		ChannelSegmentNode sentinel = ChannelSegments.sentinel;
		// Throws NullPointerException if the previous segment has no channel.
		return new ChannelSegmentNode(longValue, seg2, Objects.requireNonNull(seg2.channel), 0);
	}
}
