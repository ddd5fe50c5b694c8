/*
 * Combines Handler and qc.c_2 over the same result type R into one interface.
 */
package app.model

interface Handler2<R> : Handler<R>, qc.c_2<R>
