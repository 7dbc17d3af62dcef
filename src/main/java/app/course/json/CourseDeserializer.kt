/*
 * Builds a Course from a JSON object: it reads four string fields directly and passes the two
 * metadata arrays to the Gson context, so items parse with that context's adapters.
 */
package app.course.json

import com.coding.adventure.android.model.Course
import com.coding.adventure.android.model.LessonItemData
import com.coding.adventure.android.model.PracticeItemData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * [JsonDeserializer] for converting a [Course] from JSON.
 */
object CourseDeserializer : JsonDeserializer<Course> {

    /**
     * Type tokens keep the generic element type, which the erased ArrayList class cannot give
     * Gson. Each token is built once and reused.
     */
    private val lessonItemListType = object : TypeToken<ArrayList<LessonItemData>>() {}.type
    private val practiceItemListType = object : TypeToken<ArrayList<PracticeItemData>>() {}.type

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): Course {
        with(json?.asJsonObject) {
            // A missing key yields null, which orEmpty turns into an empty string.
            val id = this?.getAsJsonPrimitive("id")?.asString.orEmpty()
            val name = this?.getAsJsonPrimitive("name")?.asString.orEmpty()
            val description = this?.getAsJsonPrimitive("description")?.asString.orEmpty()
            val graphic = this?.getAsJsonPrimitive("graphic")?.asString.orEmpty()
            // A missing lessonsMetadata array becomes an empty list instead of null.
            val lessons = this?.getAsJsonArray("lessonsMetadata")?.let {
                context?.deserialize<ArrayList<LessonItemData>>(it, lessonItemListType) as List<LessonItemData>
            } ?: emptyList()
            val practices = this?.getAsJsonArray("practicesMetadata")?.let {
                context?.deserialize<ArrayList<PracticeItemData>>(it, practiceItemListType) as List<PracticeItemData>
            } ?: emptyList()
            // If json is null, this Course has four empty strings and two empty lists.
            return Course(id, name, description, graphic, lessons, practices)
        }
    }
}
