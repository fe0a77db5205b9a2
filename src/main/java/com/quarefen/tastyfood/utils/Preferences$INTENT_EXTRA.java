package com.quarefen.tastyfood.utils;
