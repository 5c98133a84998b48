/*
 * Holds a weather response as nested Serializable classes: a status block with a list of
 * forecasts, each holding a list of daily casts. Every field is a nullable String or list with a
 * private setter, so code outside the class can read the values but not assign them.
 */
package com.caldatra.base.bean

import java.io.Serializable

class WeatherBean : Serializable{
    var status: String?= null
        private set
    var count: String?= null
        private set
    var info: String?= null
        private set
    var infocode: String?= null
        private set
    /**
     * Null rather than empty when no forecasts were set, so callers must check before iterating.
     */
    var forecasts: List<ForecastsBean>?= null
        private set

    class ForecastsBean : Serializable{
        var city: String?= null
            private set
        var adcode: String?= null
            private set
        var province: String?= null
            private set
        var reporttime: String?= null
            private set
        var casts: List<CastsBean>?= null
            private set

        class CastsBean : Serializable{
            var date: String?= null
                private set
            var week: String?= null
                private set
            var dayweather: String?= null
                private set
            var nightweather: String?= null
                private set
            var daytemp: String?= null
                private set
            var nighttemp: String?= null
                private set
            var daywind: String?= null
                private set
            var nightwind: String?= null
                private set
            var daypower: String?= null
                private set
            var nightpower: String?= null
                private set
            /**
             * Temperatures, including these float variants, are kept as strings, so any numeric
             * use needs parsing by the caller.
             */
            var daytemp_float: String?= null
                private set
            var nighttemp_float: String?= null
                private set
        }
    }
}
