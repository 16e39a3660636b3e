package com.evladex.herosw.mtsmainframe.manager;
