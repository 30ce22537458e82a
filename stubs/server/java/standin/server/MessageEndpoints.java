// Backend stand-in (not the real server): message centre, feedback, share text and app store
// endpoints.
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MessageEndpoints {

    private MessageEndpoints() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        Messages box = store.part(Messages.class);
        AppStore appStore = store.part(AppStore.class);

        // Summary: the member's newest message of each kind, typed by SUMMARY_TYPES.
        s.route("app_inform/abs", req -> {
            List<Object> rows = new ArrayList<>();
            String userId = req.get("userId");
            if (userId == null || store.part(Members.class).byId(userId) == null) {
                return Envelope.legacy(rows, 1, "用户不存在", "用户不存在");
            }
            for (int type = 0; type < Messages.SUMMARY_TYPES.size(); type++) {
                List<Messages.Message> list = box.of(userId, Messages.SUMMARY_TYPES.get(type));
                if (!list.isEmpty()) {
                    rows.add(Envelope.map("type", type, "abs", list.get(0).content, "addTime", list.get(0).addTime));
                }
            }
            return Envelope.legacy(rows, 0, "成功", "成功");
        });

        // All of the member's messages of one kind, newest first, typed by LIST_TYPES.
        s.route("app_inform/nin", req -> {
            List<Object> rows = new ArrayList<>();
            Map<String, Object> page = Envelope.map("items", rows, "totalCount", 0);
            String userId = req.get("userId");
            if (userId == null || store.part(Members.class).byId(userId) == null) {
                return Envelope.legacy(page, 1, "用户不存在", "用户不存在");
            }
            int type;
            try {
                type = Integer.parseInt(req.get("type"));
            } catch (NumberFormatException e) {
                type = -1;
            }
            if (type < 0 || type >= Messages.LIST_TYPES.size()) {
                return Envelope.legacy(page, 1, "消息类型错误", "消息类型错误");
            }
            for (Messages.Message m : box.of(userId, Messages.LIST_TYPES.get(type))) {
                rows.add(Envelope.map("type", type, "title", m.title, "content", m.content,
                        "imgUrl", m.imgUrl, "link", m.link, "addTime", m.addTime));
            }
            page.put("totalCount", rows.size());
            return Envelope.legacy(page, 0, "成功", "成功");
        });

        s.route("app_suggestion/add", req -> {
            String content = req.get("content");
            if (content == null || content.trim().isEmpty()) {
                return Envelope.legacy(false, 1, "内容为空", "反馈内容不能为空");
            }
            Messages.Suggestion sug = new Messages.Suggestion();
            sug.memberId = req.get("id");
            sug.content = content;
            sug.contact = req.get("contact");
            box.suggestions.add(sug);
            return Envelope.legacy(true, 0, "成功", "成功");
        });

        s.route("app_mb_dictionary/getShare", req -> {
            req.need("appId");
            Messages.Share share = box.shares.get(req.need("shareKey"));
            if (share == null) {
                throw new Envelope.Failure("没有此分享内容");
            }
            List<Object> result = new ArrayList<>();
            result.add(share);
            return Envelope.ok(result);
        });

        // Two segments: the section's banner, then one page of its apps (pageIndex from 1).
        for (Map.Entry<String, AppStore.Section> e : appStore.sections.entrySet()) {
            AppStore.Section section = e.getValue();
            s.route("app/appStore/" + e.getKey(), req -> {
                int pageIndex = req.needInt("pageIndex");
                int pageSize = req.needInt("pageSize");
                List<AppStore.App> apps = section.apps;
                if (pageIndex < 1 || pageSize < 1) {
                    String fail = Envelope.legacy(null, 1, "分页参数错误", "分页参数错误");
                    return Envelope.multi(fail, fail);
                }
                int from = (int) Math.min(apps.size(), (pageIndex - 1L) * pageSize);
                int to = Math.min(apps.size(), from + pageSize);
                Map<String, Object> page = Envelope.map("items", new ArrayList<>(apps.subList(from, to)),
                        "totalCount", apps.size());
                return Envelope.multi(Envelope.legacy(section.banner, 0, "成功", "成功"),
                        Envelope.legacy(page, 0, "成功", "成功"));
            });
        }
    }
}
