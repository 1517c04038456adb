/*
 * Declares read access to fitness content as RxJava Singles, each emitting one domain model or an
 * error: the home page, the bio, and the detail of one video.
 */
package com.obvavan.mobile.datamodule.domain.fitnessrepository

import com.obvavan.mobile.datamodule.domain.fitnessrepository.model.DomainFitnessBio
import com.obvavan.mobile.datamodule.domain.fitnessrepository.model.DomainFitnessHome
import com.obvavan.mobile.datamodule.domain.fitnessrepository.model.DomainFitnessVideoDetail
import io.reactivex.Single

interface FitnessRepository {
    fun getFitnessHome(): Single<DomainFitnessHome>

    fun getFitnessBio(): Single<DomainFitnessBio>

    /**
     * The video is chosen by its string id.
     */
    fun getFitnessVideoDetail(videoId: String): Single<DomainFitnessVideoDetail>
}
