/*
 * States of a message send, from idle through sending to cancellation outcomes.
 */
package unnamed;

public enum MessageSendState {
    Idle,
    Sending,
    Submitted,
    Failed,
    Unknown,
    Cancelling,
    CancelUnknown,
    Cancelled;
}
