package unnamed

/** What a swipe drags (ViewModelLazy kind 24 hands it back to its settle, rest and dismiss callbacks). */
interface DragTarget
