package unnamed

/** The block that the Room helpers of WidgetRenderUtils run: a compiled suspend block or a connection callback. */
typealias DatabaseBlock = ResultMapper
