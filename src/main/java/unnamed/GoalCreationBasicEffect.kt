package unnamed

/** What the create-goal basic-info step asks its screen to do after a reduction. */
interface GoalCreationBasicEffect
