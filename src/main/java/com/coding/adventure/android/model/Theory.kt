package com.coding.adventure.android.model

import pb.c_2

/**
 * Graphic may be null here; "\$type" is escaped as in Exercise.
 */
data class Theory(
    @c_2("\$type") override val type: String,
    val graphic: String?,
    override val text: String,
) : LessonStep
