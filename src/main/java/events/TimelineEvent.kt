package events

/**
 * One entry of the user's timeline (the history tab), as the backend lists it: when it happened, in
 * milliseconds since the epoch, and that instant as ISO-8601 text.
 */
interface TimelineEvent {
    val timestamp: Long
    val formattedDate: String
}

/** The user's identity moved to another device, named [deviceName]. */
interface DeviceChangedEvent : TimelineEvent {
    val deviceName: String
}

/** A relying party's request was approved. */
interface RequestAcceptedEvent : TimelineEvent {
    val senderName: String
}

/** A relying party's request was denied. */
interface RequestDeniedEvent : TimelineEvent {
    val senderName: String
}

/** A relying party's request expired before it was answered. */
interface RequestTimeoutEvent : TimelineEvent {
    val senderName: String
}
