/*
 * Base type through which FollowingEntity and UserEntity expose userName as a mutable nickname.
 */
package online.torterio.data.users

open class User(var nickname: String)
