/*
 * Empty marker interface; UrlParseTask holds one and casts it to DownloadFragment.
 */
package app.download.parse;

public interface DownloadCallback{
}
