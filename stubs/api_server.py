# Stand-in for the app's API server (ApiService): answers its four paths with BaseResponse JSON
# computed from a catalogue file and a config file, and serves a placeholder cover image.
# Usage: python3 stubs/api_server.py [--port N] [--config FILE] [--catalogue FILE]
# (port 0 = any free port; the config's keys override those of stubs/api_config.json)
import argparse
import json
import os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
TYPES = ("tv", "ustv", "movie")


def load(path):
    with open(path, encoding="utf-8") as f:
        return json.load(f)


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        query = parse_qs(url.query)
        if url.path == "/movie/summary":
            self.answer({t: self.titles(t) for t in TYPES})
        elif url.path == "/movie/index":
            kind = query.get("type", [""])[0]
            page = query.get("page", [""])[0]
            if kind not in TYPES:
                self.answer(None, "1", "未知的类型")
            elif not page.isdigit() or int(page) < 1:
                self.answer(None, "1", "页码错误")
            else:
                size = config["page_size"]
                start = (int(page) - 1) * size
                self.answer(self.titles(kind)[start:start + size])
        elif url.path == "/index/version":
            self.answer(config["version"])
        elif url.path == "/index/can-jump":
            self.answer({"jump_way": config["jump_way"]})
        elif url.path.startswith("/covers/") and url.path.endswith(".png"):
            self.send("image/png", cover)
        else:
            self.send_error(404)

    def titles(self, kind):
        """The catalogue's titles of one type, without "type" and with absolute cover URLs."""
        host = self.headers.get("Host", "%s:%d" % self.server.server_address)
        return [dict({k: v for k, v in t.items() if k != "type"},
                     cover="http://%s/covers/%s.png" % (host, t["cover"]))
                for t in catalogue if t["type"] == kind]

    def answer(self, data, code="0", msg="success"):
        body = json.dumps({"code": code, "msg": msg, "data": data}, ensure_ascii=False)
        self.send("application/json; charset=utf-8", body.encode("utf-8"))

    def send(self, content_type, body):
        self.send_response(200)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    parser = argparse.ArgumentParser()
    parser.add_argument("--port", type=int, default=0)
    parser.add_argument("--config", default=os.path.join(HERE, "api_config.json"))
    parser.add_argument("--catalogue", default=os.path.join(HERE, "catalogue.json"))
    args = parser.parse_args()
    config = {"page_size": 6, **load(os.path.join(HERE, "api_config.json")), **load(args.config)}
    catalogue = load(args.catalogue)
    cover = open(os.path.join(HERE, "cover.png"), "rb").read()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("listening on http://127.0.0.1:%d/" % server.server_address[1], flush=True)
    server.serve_forever()
