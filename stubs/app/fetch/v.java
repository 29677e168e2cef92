// Stand-in for R8-merged static helpers (those of c0.i.a.v) under the letter the code calls.
package app.fetch;

public class v extends c0.i.a.v {
}
