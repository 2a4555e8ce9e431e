package online.torterio.data.projects.comments

/** State of a comment on the details screen: a comment deleted there stays listed as DELETED. */
enum class CommentState { ACTIVE, DELETED }
