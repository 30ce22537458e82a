/*
 * Defines a protocol-buffer-style message with twenty-six optional sub-message fields, each
 * tracked by one bit in an int of presence flags. A single default instance is built when the
 * class is initialised, and new instances are created through the ac builder. Serialization runs
 * the size pass c() first, which caches its result. It then writes each set field in ascending tag
 * order, using the same bit mask per field as the has-methods. The initialisation check is also
 * cached, and it always succeeds.
 */
package cn.jpush.a.a;

import java.io.IOException;

public final class ab extends com.google.protobuf.jpush.h
{
	/**
	 * Presence bits: bit k marks the k-th declared field as set. For example, 0x1 is for c and
	 * 0x2000000 (bit 25) is for B, so 26 bits in all are used, and the remaining bits are never
	 * tested.
	 */
	int b_3;
	bl c;
	bn d_3;
	bi e_2;
	be f_3;
	d g;
	h h_2;
	j i;
	o j_2;
	s k;
	m l;
	q m_2;
	u n;
	ba o_2;
	aq p;
	bc q_2;
	ay r;
	b s_2;
	f t;
	af u_2;
	bp v;
	am w;
	aw x;
	ak y;
	au z;
	ai A;
	as B;
	/**
	 * Cached result of ac(): -1 means not yet computed and 1 means true; no other value is stored
	 * here.
	 */
	private byte C = -1;
	/**
	 * Cached serialized size, -1 until c() first runs. Nothing here resets it, so fields or bits
	 * changed afterwards would not change what c() returns.
	 */
	private int D = -1;
	private static final ab a = new ab();
	/**
	 * Gives the default instance each field type's own a() value while b_3 stays 0, so every
	 * has-check on the default returns false.
	 */
	static
	{
		a.c = bl.a();
		a.d_3 = bn.a();
		a.e_2 = bi.a();
		a.f_3 = be.a();
		a.g = d.a();
		a.h_2 = h.a();
		a.i = j.a();
		a.j_2 = o.a();
		a.k = s.a();
		a.l = m.a();
		a.m_2 = q.a();
		a.n = u.a();
		a.o_2 = ba.a();
		a.p = aq.a();
		a.q_2 = bc.a();
		a.r = ay.a();
		a.s_2 = b.a();
		a.t = f.a();
		a.u_2 = af.a();
		a.v = bp.a();
		a.w = am.a();
		a.x = aw.a();
		a.y = ak.a();
		a.z = au.a();
		a.A = ai.a();
		a.B = as.a();
	}
	
	private ab() {}

	private ab(ac builder) {
		super((byte) 0);
	}

	ab(ac builder, byte ignored) {
		this(builder);
	}
	
	public static ab a() { return a; }
	
	/**
	 * Obtains a fresh builder through ac's accessor; a(ab) below starts from one and hands the
	 * prototype to the builder's a method.
	 */
	public static ac ad() { return ac.access$4300(); }
	
	public static ac a(ab prototype) { return ad().a(prototype); }
	
	/**
	 * Each has/get pair works the same way: the boolean tests the field's bit in b_3, while the
	 * getter returns the field without checking that bit.
	 */
	public final boolean b() { return (b_3 & 0x1) == 1; }
	
	public final bl d() { return c; }
	
	public final boolean e() { return (b_3 & 0x2) == 2; }
	
	public final bn f() { return d_3; }
	
	public final boolean g() { return (b_3 & 0x4) == 4; }
	
	public final bi h() { return e_2; }
	
	public final boolean i() { return (b_3 & 0x8) == 8; }
	
	public final be j() { return f_3; }
	
	public final boolean k() { return (b_3 & 0x10) == 16; }
	
	public final d l() { return g; }
	
	public final boolean m() { return (b_3 & 0x20) == 32; }
	
	public final h n() { return h_2; }
	
	public final boolean o() { return (b_3 & 0x40) == 64; }
	
	public final j p() { return i; }
	
	public final boolean q() { return (b_3 & 0x80) == 128; }
	
	public final o r() { return j_2; }
	
	public final boolean s() { return (b_3 & 0x100) == 256; }
	
	public final s t() { return k; }
	
	public final boolean u() { return (b_3 & 0x200) == 512; }
	
	public final m v() { return l; }
	
	public final boolean w() { return (b_3 & 0x400) == 1024; }
	
	public final q x() { return m_2; }
	
	public final boolean y() { return (b_3 & 0x800) == 2048; }
	
	public final u z() { return n; }
	
	public final boolean A() { return (b_3 & 0x1000) == 4096; }
	
	public final ba B() { return o_2; }
	
	public final boolean C() { return (b_3 & 0x2000) == 8192; }
	
	public final aq D() { return p; }
	
	public final boolean E() { return (b_3 & 0x4000) == 16384; }
	
	public final bc F() { return q_2; }
	
	public final boolean G() { return (b_3 & 0x8000) == 32768; }
	
	public final ay H() { return r; }
	
	public final boolean I() { return (b_3 & 0x10000) == 65536; }
	
	public final b J() { return s_2; }
	
	public final boolean K() { return (b_3 & 0x20000) == 131072; }
	
	public final f L() { return t; }
	
	public final boolean M() { return (b_3 & 0x40000) == 262144; }
	
	public final af N() { return u_2; }
	
	public final boolean O() { return (b_3 & 0x80000) == 524288; }
	
	public final bp P() { return v; }
	
	public final boolean Q() { return (b_3 & 0x100000) == 1048576; }
	
	public final am R() { return w; }
	
	public final boolean S() { return (b_3 & 0x200000) == 2097152; }
	
	public final aw T() { return x; }
	
	public final boolean U() { return (b_3 & 0x400000) == 4194304; }
	
	public final ak V() { return y; }
	
	public final boolean W() { return (b_3 & 0x800000) == 8388608; }
	
	public final au X() { return z; }
	
	public final boolean Y() { return (b_3 & 0x1000000) == 16777216; }
	
	public final ai Z() { return A; }
	
	public final boolean aa() { return (b_3 & 0x2000000) == 33554432; }
	
	public final as ab() { return B; }
	
	/**
	 * No field is examined, so the first call stores 1 in C and every call returns true.
	 */
	public final boolean ac()
	{
		byte isInitialized = C;
		if (isInitialized != -1) return isInitialized == 1;
		C = 1;
		return true;
	}
	
	/**
	 * c() runs first so that D holds the size before any field is written. Each field is then
	 * written with its tag only if its bit is set.
	 */
	@Override
	public final void a(com.google.protobuf.jpush.e output)
		throws IOException
	{
		c();
		if ((b_3 & 0x1) == 1) output.a(1, c);
		if ((b_3 & 0x2) == 2) output.a(2, d_3);
		if ((b_3 & 0x4) == 4) output.a(3, e_2);
		if ((b_3 & 0x8) == 8) output.a(4, f_3);
		if ((b_3 & 0x10) == 16) output.a(5, g);
		if ((b_3 & 0x20) == 32) output.a(6, h_2);
		if ((b_3 & 0x40) == 64) output.a(7, i);
		if ((b_3 & 0x80) == 128) output.a(8, j_2);
		if ((b_3 & 0x100) == 256) output.a(9, k);
		if ((b_3 & 0x200) == 512) output.a(10, l);
		if ((b_3 & 0x400) == 1024) output.a(11, m_2);
		if ((b_3 & 0x800) == 2048) output.a(12, n);
		if ((b_3 & 0x1000) == 4096) output.a(13, o_2);
		if ((b_3 & 0x2000) == 8192) output.a(14, p);
		if ((b_3 & 0x4000) == 16384) output.a(15, q_2);
		if ((b_3 & 0x8000) == 32768) output.a(16, r);
		// Tags skip numbers here: no field uses 17, 21-22 or 24-30. So bit 16 writes tag 18, bit
		// 19 writes tag 23, and bit 20 writes tag 31.
		if ((b_3 & 0x10000) == 65536) output.a(18, s_2);
		if ((b_3 & 0x20000) == 131072) output.a(19, t);
		if ((b_3 & 0x40000) == 262144) output.a(20, u_2);
		if ((b_3 & 0x80000) == 524288) output.a(23, v);
		if ((b_3 & 0x100000) == 1048576) output.a(31, w);
		if ((b_3 & 0x200000) == 2097152) output.a(32, x);
		if ((b_3 & 0x400000) == 4194304) output.a(33, y);
		if ((b_3 & 0x800000) == 8388608) output.a(34, z);
		if ((b_3 & 0x1000000) == 16777216) output.a(35, A);
		if ((b_3 & 0x2000000) == 33554432) output.a(36, B);
	}
	
	/**
	 * Returns D once it has been computed. Otherwise it adds e.b(tag, field) for each field whose
	 * bit is set, using the same tag mapping as the writer. With b_3 == 0, as on the default
	 * instance, the sum is 0.
	 */
	@Override
	public final int c()
	{
		int size = D;
		if (size != -1) return size;
		size = 0;
		if ((b_3 & 0x1) == 1) size += com.google.protobuf.jpush.e.b(1, c);
		if ((b_3 & 0x2) == 2) size += com.google.protobuf.jpush.e.b(2, d_3);
		if ((b_3 & 0x4) == 4) size += com.google.protobuf.jpush.e.b(3, e_2);
		if ((b_3 & 0x8) == 8) size += com.google.protobuf.jpush.e.b(4, f_3);
		if ((b_3 & 0x10) == 16) size += com.google.protobuf.jpush.e.b(5, g);
		if ((b_3 & 0x20) == 32) size += com.google.protobuf.jpush.e.b(6, h_2);
		if ((b_3 & 0x40) == 64) size += com.google.protobuf.jpush.e.b(7, i);
		if ((b_3 & 0x80) == 128) size += com.google.protobuf.jpush.e.b(8, j_2);
		if ((b_3 & 0x100) == 256) size += com.google.protobuf.jpush.e.b(9, k);
		if ((b_3 & 0x200) == 512) size += com.google.protobuf.jpush.e.b(10, l);
		if ((b_3 & 0x400) == 1024) size += com.google.protobuf.jpush.e.b(11, m_2);
		if ((b_3 & 0x800) == 2048) size += com.google.protobuf.jpush.e.b(12, n);
		if ((b_3 & 0x1000) == 4096) size += com.google.protobuf.jpush.e.b(13, o_2);
		if ((b_3 & 0x2000) == 8192) size += com.google.protobuf.jpush.e.b(14, p);
		if ((b_3 & 0x4000) == 16384) size += com.google.protobuf.jpush.e.b(15, q_2);
		if ((b_3 & 0x8000) == 32768) size += com.google.protobuf.jpush.e.b(16, r);
		if ((b_3 & 0x10000) == 65536) size += com.google.protobuf.jpush.e.b(18, s_2);
		if ((b_3 & 0x20000) == 131072) size += com.google.protobuf.jpush.e.b(19, t);
		if ((b_3 & 0x40000) == 262144) size += com.google.protobuf.jpush.e.b(20, u_2);
		if ((b_3 & 0x80000) == 524288) size += com.google.protobuf.jpush.e.b(23, v);
		if ((b_3 & 0x100000) == 1048576) size += com.google.protobuf.jpush.e.b(31, w);
		if ((b_3 & 0x200000) == 2097152) size += com.google.protobuf.jpush.e.b(32, x);
		if ((b_3 & 0x400000) == 4194304) size += com.google.protobuf.jpush.e.b(33, y);
		if ((b_3 & 0x800000) == 8388608) size += com.google.protobuf.jpush.e.b(34, z);
		if ((b_3 & 0x1000000) == 16777216) size += com.google.protobuf.jpush.e.b(35, A);
		if ((b_3 & 0x2000000) == 33554432) size += com.google.protobuf.jpush.e.b(36, B);
		// Storing the sum means every later call returns this first result without recomputing it.
		D = size;
		return size;
	}
}
