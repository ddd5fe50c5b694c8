/*
 * Builds the JobRequest serializer from a builder copy of the container's Gson with two extra
 * adapters, so the shared Gson keeps its own configuration.
 */
package app.di4

import com.example.app.android.jobmanager.api.JobRequest
import app.jobs.SerializableTypeAdapter
import com.google.gson.Gson
import org.koin.core.definition.Definition
import serializer.GsonSerializer
import serializer.Serializer
import java.time.Duration
import java.time.temporal.TemporalAdjuster

/**
 * Duration's adapter covers only that exact class, while registerTypeHierarchyAdapter extends the
 * TemporalAdjuster adapter to every implementing class.
 */
val JobRequestSerializerDefinition: Definition<Serializer<JobRequest>> = {
    GsonSerializer(get<Gson>().newBuilder()
        .registerTypeAdapter(Duration::class.java, SerializableTypeAdapter<Duration>())
        .registerTypeHierarchyAdapter(TemporalAdjuster::class.java, SerializableTypeAdapter<TemporalAdjuster>())
        .create(), JobRequestType().type)
}
