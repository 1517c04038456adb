package com.obvavan.inroomdining.presentation

interface OnSectionItemClickListener {

}
