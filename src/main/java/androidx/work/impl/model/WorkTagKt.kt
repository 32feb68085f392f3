/*
 * Inserts one WorkTag per tag for the given work id, so an empty set inserts nothing; b forwards
 * to a.
 */
@file:JvmName("c_2")

package androidx.work.impl.model

fun WorkTagDao.a(id: String, tags: Set<String>) {
    for (tag in tags) {
        insert(WorkTag(tag, id))
    }
}

fun WorkTagDao.b(id: String, tags: Set<String>) {
    a(id, tags)
}
