/*
 * Keeps the nested map's generic type at runtime for Gson.
 */
package app.di4

import com.google.gson.reflect.TypeToken

internal class UsageCountMapType : TypeToken<Map<String, Map<String, Int>>>()
