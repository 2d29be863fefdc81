/*
 * Carries one experiment variant, nullable, so callers must handle its absence.
 */
package com.fenlania.relax.data.network

data class GetExperimentValueResponseData(val variant: ExperimentVariant?)
