package app.di4

import com.example.app.android.jobmanager.api.JobRequest
import com.google.gson.Gson
import org.koin.core.definition.Definition
import serializer.GsonSerializer
import serializer.Serializer

/**
 * Builds the serializer from the shared Gson and the JobRequestType type.
 */
val JobRequestFactory: Definition<Serializer<JobRequest>> = {
    GsonSerializer(get<Gson>(), JobRequestType().type)
}
