// Stand-in for RedMadRobot's gallery library (com.redmadrobot:gallery, not served on Maven Central):
// only the members the app calls (ui/base/MediaViewer.kt).
package com.redmadrobot.gallery.entity

enum class MediaType {
    IMAGE,
    VIDEO
}
