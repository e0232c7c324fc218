/*
 * Displays the document at the path passed in the "key1" extra. It does this by building a
 * PDFViewPager for that path and adding it to the layout's container. Each time the screen's views
 * are set up, the application's share count also goes up by one.
 */
package com.renrifen.cadimagelook

import android.content.Context
import android.content.Intent
import android.view.View

import com.renrifen.cadimagelook.databinding.ActivityWordFilePreviewBinding
import com.renrifen.cadimagelook.viewmodel.WordPreviewViewModel
import com.cydadex.library.application.BaseApplication
import com.cydadex.library.base.MTitleBaseActivity

import es.voghdev.pdfviewpager.library.PDFViewPager

class WordPreviewActivity : MTitleBaseActivity<WordPreviewViewModel, ActivityWordFilePreviewBinding>() {
    companion object{
        @JvmStatic
        fun start(context: Context, path: String) {
            // The "key1" key must match the one read in initViews.
            val intent = Intent(context, WordPreviewActivity::class.java).putExtra("key1", path)
            context.startActivity(intent)
        }
    }

    private var mFilePath = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_word_file_preview
    }

    override fun initViews() {
        BaseApplication.getApp().addShareCount()
        // The cast fails if the extra is absent, so the screen must be opened with a path, as
        // start does.
        mFilePath = intent.getStringExtra("key1") as String
        setViewModel(WordPreviewViewModel())
        initFile()
    }

    override fun initData() {
    }

    private fun initFile() {
        // The viewer is built directly from the file path and then added as a child of the
        // container in the layout.
        val pdf = PDFViewPager(this,mFilePath)
        binding.mPDFViewPager.addView(pdf)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setListener() {
    }

    override fun isBlackTitle(): Boolean {
        return true
    }

    fun onBtnClick(v: View) {}

}
