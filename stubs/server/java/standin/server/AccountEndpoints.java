// Backend stand-in (not the real server): account endpoints.
package standin.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Registers the member account routes on a BackendServer, most of them sharing the store's Members
 * part: members, pending SMS codes per phone, phones cleared for a password reset and the WeChat
 * code map. Refusals are thrown as Envelope.Failure, which the server turns into a failure reply.
 * A password reset runs sendCode (type 3), then modifyPasswordCheckCode, which spends the code and
 * marks the phone, then modifyPasswordByCode, which needs that mark.
 */
final class AccountEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountEndpoints() {
    }

    /**
     * Handlers change Members without locking of their own; BackendServer.serve runs each one
     * while synchronized on the store.
     */
    static void register(BackendServer s) {
        Members book = s.store().part(Members.class);

        // type 1 = register (the phone must be free), 3 = forgot password (it must be taken).
        s.route("app_mb_member/sendCode", req -> {
            String phone = req.need("telephone");
            int type = req.needInt("type");
            // A type other than 1 or 3 skips both checks and still gets a code.
            if (type == 1 && book.byPhone(phone) != null) {
                throw new Envelope.Failure("该手机号已注册");
            }
            if (type == 3 && book.byPhone(phone) == null) {
                throw new Envelope.Failure("该手机号未注册");
            }
            // nextInt(10000) gives 0 to 9999 and %04d pads it, so a draw of 42 becomes code 0042.
            String code = String.format("%04d", RANDOM.nextInt(10000));
            // A new code replaces any unused earlier one, so only the latest sent code works.
            book.codes.put(phone, code);
            System.out.println("[stand-in] SMS to " + phone + ": code " + code);
            return Envelope.ok(new ArrayList<>());
        });

        s.route("app_mb_member/register", req -> {
            String phone = req.need("telephone");
            String password = req.need("password");
            if (book.byPhone(phone) != null) {
                throw new Envelope.Failure("该手机号已注册");
            }
            // Runs after the phone check, so a refused duplicate keeps its code; a missing
            // authCode fails like a wrong one.
            useCode(book, phone, req.get("authCode"));
            // Starts at member count plus one and steps past taken ids: with members 1, 2 and 4, n
            // starts at 4, finds it taken and settles on 5.
            int n = book.members.size() + 1;
            while (book.byId(String.valueOf(n)) != null) {
                n++;
            }
            Members.Member m = new Members.Member();
            m.userId = String.valueOf(n);
            m.phone = phone;
            m.password = password;
            m.nickName = req.get("nickname");
            // Id 5 gives ZZ0005; ids past 9999 just make it longer.
            m.inviteCode = String.format("ZZ%04d", n);
            book.members.add(m);
            return Envelope.ok(loggedIn(m));
        });

        s.route("app_mb_member/login", req -> {
            Members.Member m = book.byPhone(req.need("telephone"));
            if (m == null) {
                throw new Envelope.Failure("该手机号未注册");
            }
            if (!m.password.equals(req.need("password"))) {
                throw new Envelope.Failure("密码错误");
            }
            return Envelope.ok(loggedIn(m));
        });

        s.route("app_mb_member/modifyPasswordCheckCode", req -> {
            String phone = req.need("telephone");
            // The code is spent before marking, so a wrong code leaves the phone unmarked.
            useCode(book, phone, req.get("authCode"));
            book.resetChecked.add(phone);
            return Envelope.ok(new ArrayList<>());
        });

        s.route("app_mb_member/modifyPasswordByCode", req -> {
            String phone = req.need("telephone");
            Members.Member m = book.byPhone(phone);
            // A verified phone with no member is refused here too.
            if (m == null || !book.resetChecked.contains(phone)) {
                throw new Envelope.Failure("请先验证手机号");
            }
            m.password = req.need("newPassword");
            // Clearing the mark lets one verification change the password only once.
            book.resetChecked.remove(phone);
            return Envelope.ok(new ArrayList<>());
        });

        // The profile screen reads a missing result as the refusal.
        s.routeWithoutResultOnFailure("app_mb_member/modifyInfo", req -> {
            Members.Member m = book.byPhone(req.need("telephone"));
            if (m == null) {
                throw new Envelope.Failure("用户不存在");
            }
            // Both fields are overwritten with whatever get returns, even when the request leaves
            // them out.
            m.nickName = req.get("nickname");
            m.email = req.get("email");
            return Envelope.ok(Collections.singletonList(Envelope.map("nickName", m.nickName, "email", m.email)));
        });

        // The code is the one the WeChat sign-in service handed the app.
        s.route("app_mb_member/weixinThirdPartLogin", req -> {
            // The sign-in code maps to a member id; only a null member from that lookup is
            // refused.
            Members.Member m = book.byId(book.wechat.get(req.need("code")));
            if (m == null) {
                throw new Envelope.Failure("微信授权失败");
            }
            return Envelope.ok(loggedIn(m));
        });

        s.route("app_user/{id}", req -> {
            // The id is the text after the last slash, so app_user/17 gives 17.
            String id = req.path().substring(req.path().lastIndexOf('/') + 1);
            Members.Member m = book.byId(id);
            if (m == null) {
                // Unknown users get the legacy envelope with status 1, not a Failure.
                return Envelope.legacy(null, 1, "用户不存在", "用户不存在");
            }
            return Envelope.legacy(Envelope.map("userName", m.nickName, "picUrl", m.picUrl), 0, "成功", "");
        });

        // About page: the app shows its own company text once the reply has come.
        s.route("app_cotroct/trible", req -> Envelope.legacy(Envelope.map(), 0, "成功", ""));
    }

    /** Checks the code last sent to that phone; a code serves once. */
    private static void useCode(Members book, String phone, String code) {
        // A missing code, or a phone with no code stored, never matches.
        if (code == null || !code.equals(book.codes.get(phone))) {
            throw new Envelope.Failure("验证码错误");
        }
        // Removing it on success makes each code single-use; a failed check leaves it for another
        // try.
        book.codes.remove(phone);
    }

    /**
     * Login, register and WeChat sign-in all answer this one-element list.
     */
    private static List<Map<String, Object>> loggedIn(Members.Member m) {
        return Collections.singletonList(Envelope.map("userId", m.userId, "nickName", m.nickName,
                "email", m.email, "inviteCode", m.inviteCode));
    }
}
