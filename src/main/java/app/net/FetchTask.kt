/*
 * Downloads text from a URL through AsyncTask and hands it to a FetchListener on the main thread.
 * The progress dialog is built in the constructor. When showProgress is set, the dialog is shown
 * before the work starts and dismissed just before the listener runs.
 */
package app.net

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.os.AsyncTask

@SuppressLint("StaticFieldLeak")
internal class FetchTask(
    protected var context: Context,
    protected var listener: FetchListener,
    protected var showProgress: Boolean
) : AsyncTask<String, Void, String>() {

    protected var progressDialog: ProgressDialog? = null

    init {
        initDialog()
    }

    protected override fun doInBackground(vararg params: String): String? {
        // Only the first argument given to execute is fetched; any others are ignored.
        return TextFetcher.fetch(params[0])
    }

    private fun initDialog() {
        progressDialog = ProgressDialog(context)
        progressDialog!!.setTitle("提示信息")
        progressDialog!!.setMessage("正在加载中....")
    }

    /**
     * TextFetcher returns an empty string on failure, so the listener receives empty text, not
     * null, when the fetch fails.
     */
    override fun onPostExecute(s: String) {
        super.onPostExecute(s)
        if (showProgress) {
            progressDialog!!.dismiss()
        }
        listener.onFetched(s)
    }

    override fun onPreExecute() {
        super.onPreExecute()
        if (showProgress) {
            progressDialog!!.show()
        }
    }
}
